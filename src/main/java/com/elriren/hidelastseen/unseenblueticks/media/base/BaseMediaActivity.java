/*
 * Base activity for tabbed media screens: a toolbar with back navigation above a ViewPager whose
 * tabs come from a TabLayout. The adapter holds the page fragments and their titles in two
 * parallel lists. Each fragment must implement Clearable, so that a page change can clear the
 * selection on all of them. Subclasses build an adapter and pass it to setupContent once their
 * views exist.
 */
package com.elriren.hidelastseen.unseenblueticks.media.base;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseBindingActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMediaActivity<Binding extends ViewDataBinding> extends BaseBindingActivity<Binding>
{

    public ViewPager viewPager;

    public ViewPagerAdapter adapter;

    public void enabledToolBarWithBack(Toolbar toolbar)
    {
        // The toolbar becomes the support action bar first, so the back action is applied to it.
        setSupportActionBar(toolbar);
        enableActionBarBack();
    }

    public void setupContent(ViewPager viewPager, TabLayout tabLayout, ViewPagerAdapter adapter)
    {
        viewPager.setAdapter(adapter);
        // Keeps every page alive off screen, such as all three photo tabs, so switching tabs does
        // not rebuild their fragments' views.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // Tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int i)
            {
                // Clears the selection on every page, not only the one left, so no selection
                // survives a tab change.
                adapter.clearSelection();
            }
        });
    }

    /**
     * fragmentList and titleList are matched by index. Each needs one entry per page, or
     * getPageTitle throws for the missing position.
     */
    public static abstract class ViewPagerAdapter<T extends Fragment & Clearable> extends FragmentPagerAdapter
    {
        public final List<T> fragmentList = new ArrayList<>();
        public final List<String> titleList = new ArrayList<>();

        public ViewPagerAdapter(@NonNull FragmentManager fm)
        {
            // only the current fragment is resumed
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount()
        {
            // The page count comes from fragmentList alone.
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return titleList.get(position);
        }

        public void clearSelection()
        {
            for (int i = 0; i < fragmentList.size(); i++)
            {
                fragmentList.get(i).clearSelection();
            }
        }

    }

}
