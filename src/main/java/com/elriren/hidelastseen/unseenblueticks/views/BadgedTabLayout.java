/*
 * Lets each tab carry a count next to its title. setBadge reuses the tab's existing custom view or
 * inflates the badged layout, copies the tab's text and icon into it, and attaches only a newly
 * inflated view, so later calls update the same view in place.
 */
package com.elriren.hidelastseen.unseenblueticks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.elriren.hidelastseen.unseenblueticks.databinding.BadgedTabBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout whose tabs show their title with a count badge (badged_tab).
 */
public class BadgedTabLayout extends TabLayout {

    public BadgedTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows count on the tab at index, capped at "99+"; a count of 0 hides the badge.
     */
    public void setBadge(int index, int count) {
        Tab tab = getTabAt(index);
        // An index with no tab is ignored.
        if (tab == null) return;
        View customView = tab.getCustomView();
        BadgedTabBinding tabBinding = customView == null
                ? BadgedTabBinding.inflate(LayoutInflater.from(getContext()))
                : BadgedTabBinding.bind(customView);
        tabBinding.textviewTabTitle.setText(tab.getText());
        tabBinding.imageviewTabIcon.setImageDrawable(tab.getIcon());
        // The icon slot collapses when the tab has no icon.
        tabBinding.imageviewTabIcon.setVisibility(tab.getIcon() != null ? VISIBLE : GONE);
        // Example: 150 shows "99+" and 7 shows "7"; a negative count gets text but is hidden by
        // the next line.
        tabBinding.textviewTabBadge.setText(count > 99 ? "99+" : String.valueOf(count));
        tabBinding.textviewTabBadge.setVisibility(count > 0 ? VISIBLE : GONE);
        if (customView == null) tab.setCustomView(tabBinding.getRoot());
    }
}
