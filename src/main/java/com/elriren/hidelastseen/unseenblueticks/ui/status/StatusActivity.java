/*
 * Sets up the toolbar with back navigation, a ViewPager that PagerAdapter fills with one
 * StatusFragment per tab, and a TabLayout tied to the pager. The tab titles passed to the adapter
 * fix the page count, and their order must match the positions in getItem.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.ThemedActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityStatusBinding;
import com.elriren.hidelastseen.unseenblueticks.ui.status.fragments.StatusFragment;
import com.elriren.hidelastseen.unseenblueticks.ui.status.viewmodels.StatusViewModel;

/**
 * Statuses in three tabs: the messenger's, the business messenger's, and the saved ones.
 */
public class StatusActivity extends ThemedActivity<ActivityStatusBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, StatusActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_status;
    }

    @Override
    public void onViewReady(Bundle savedInstance, Intent intent) {
        setSupportActionBar(binding.toolbar);
        enableBack();
        // All three pages stay alive, so a status saved in one tab reaches the saved tab.
        binding.viewPager.setOffscreenPageLimit(2);
        // The adapter is set through the binding, and executePendingBindings applies it at once,
        // so the pager already has its adapter when the tab layout reads it.
        binding.setAdapter(new PagerAdapter(getSupportFragmentManager(), new String[]{
                getString(R.string.status_tab_messenger),
                getString(R.string.status_tab_business),
                getString(R.string.status_tab_saved)}));
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public static class PagerAdapter extends FragmentPagerAdapter {
        private final String[] titles;

        public PagerAdapter(FragmentManager fm, String[] titles) {
            // Only the visible page reaches the resumed state; the offscreen pages stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 pass true, and every other position gets the saved type with
            // false; with three titles, position 2 is the saved tab.
            switch (position) {
                case 0:
                    return StatusFragment.Companion.getInstance(StatusViewModel.STATUS_TYPE_WHATSAPP, true);
                case 1:
                    return StatusFragment.Companion.getInstance(StatusViewModel.STATUS_TYPE_WHATSAPP_BUSINESS, true);
                default:
                    return StatusFragment.Companion.getInstance(StatusViewModel.STATUS_TYPE_SAVED, false);
            }
        }

        @Override
        public int getCount() {
            // Three titles give three pages; adding a title without a matching case would give
            // another saved page.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
