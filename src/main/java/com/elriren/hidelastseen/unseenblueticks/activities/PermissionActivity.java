/*
 * Walks the user through granting notification and storage permissions, one page each in a
 * ViewPager. Each time the screen resumes it checks the grants in order and moves the pager to the
 * first page still missing. Once both are granted it opens the language screen on first run or the
 * main screen otherwise, then finishes. The pages are PermissionFragment instances made by the
 * adapter for each page index.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityPermissionBinding;
import com.elriren.hidelastseen.unseenblueticks.fragments.PermissionFragment;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

public class PermissionActivity extends AbstractBaseActivity<ActivityPermissionBinding> {
    /**
     * The two indices below double as pager positions, so PERMISSION_COUNT must equal the number
     * of indices.
     */
    public static final int PERMISSION_COUNT = 2;
    public static final int NOTIFICATION_PERMISSION = 0;
    public static final int STORAGE_PERMISSION = 1;
    private ViewPager viewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking in onResume means a grant made on another screen is picked up when the user
        // comes back. viewPager is already set, because onViewReady runs during onCreate.
        if (!Common.isNotificationPermissionGranted(context)) {
            viewPager.setCurrentItem(NOTIFICATION_PERMISSION);
            return;
        }
        if (!Common.isStoragePermissionGranted(context)) {
            viewPager.setCurrentItem(STORAGE_PERMISSION);
            return;
        }
        if (PrefsHelper.isFirstRun()) {
            LanguageActivity.start(context);
        } else {
            MainActivity.start(context);
        }
        // Finishing keeps the permission screen out of the back stack once both grants are in
        // place.
        finish();
    }

    @Override
    public void onViewReady(Bundle savedInstance, Intent intent) {
        // Set up the ViewPager with the sections adapter.
        this.viewPager = findViewById(R.id.container);
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        // The limit equals the page count, 2, so neither page is destroyed while the user swipes.
        viewPager.setOffscreenPageLimit(sectionsPagerAdapter.getCount());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_permission;
    }

    public static class SectionsPagerAdapter extends FragmentPagerAdapter {
        private PermissionFragment storageFragment;
        private PermissionFragment notificationFragment;

        public SectionsPagerAdapter(FragmentManager fm) {
            // Only the page in view is moved to the resumed state; the other stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return PERMISSION_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are cached per adapter, and any position other than 1 falls through to the
            // notification page.
            switch (position) {
                case STORAGE_PERMISSION:
                    if (storageFragment == null) {
                        storageFragment = PermissionFragment.newInstance(STORAGE_PERMISSION);
                    }
                    return storageFragment;
                case NOTIFICATION_PERMISSION:
                default:
                    if (notificationFragment == null) {
                        notificationFragment = PermissionFragment.newInstance(NOTIFICATION_PERMISSION);
                    }
                    return notificationFragment;
            }
        }
    }
}
