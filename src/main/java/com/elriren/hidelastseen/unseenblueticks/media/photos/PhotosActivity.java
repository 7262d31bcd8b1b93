/*
 * Opens a screen with three photo tabs, each a PhotosFragment for page type 0, 1 or 2, titled
 * received, sent and deleted. onReady sets up the toolbar and passes a new pager adapter to
 * setupContent. That keeps all three pages loaded and clears selections when the tab changes.
 */
package com.elriren.hidelastseen.unseenblueticks.media.photos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityPhotosBinding;
import com.elriren.hidelastseen.unseenblueticks.media.base.BaseMediaActivity;

public class PhotosActivity extends BaseMediaActivity<ActivityPhotosBinding>
{
    public static void start(Context context)
    {
        // No extras are passed, because the tabs are fixed by the adapter.
        Intent intent = new Intent(context, PhotosActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onReady(Bundle savedInstanceState)
    {
        enabledToolBarWithBack(binding.toolbar);
        setupContent(binding.photosPager, binding.photoTabs, getPhotosPagerAdapter());
    }

    private PhotosPagerAdapter getPhotosPagerAdapter()
    {
        return new PhotosPagerAdapter(getSupportFragmentManager());
    }

    @Override
    public int getResId()
    {
        return R.layout.activity_photos;
    }

    /**
     * It is an inner class because getString needs the enclosing activity. The fragment at index i
     * is titled by titleList entry i.
     */
    public class PhotosPagerAdapter extends ViewPagerAdapter<PhotosFragment>
    {
        public PhotosPagerAdapter(@NonNull FragmentManager fm)
        {
            super(fm);
            fragmentList.add(PhotosFragment.getInstance(0));
            fragmentList.add(PhotosFragment.getInstance(1));
            fragmentList.add(PhotosFragment.getInstance(2));

            titleList.add(getString(R.string.received));
            titleList.add(getString(R.string.sent));
            titleList.add(getString(R.string.deleted));
        }
    }
}
