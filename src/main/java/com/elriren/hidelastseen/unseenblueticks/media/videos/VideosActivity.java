/*
 * Hosts three VideosFragment tabs (received, sent and deleted) in a pager with tabs and a toolbar
 * with a back button. Each tab's index is passed to its fragment, which uses it to choose which
 * folders to load.
 */
package com.elriren.hidelastseen.unseenblueticks.media.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityVideosBinding;
import com.elriren.hidelastseen.unseenblueticks.media.base.BaseMediaActivity;

public class VideosActivity extends BaseMediaActivity<ActivityVideosBinding> {

    /**
     * Inner rather than static so its constructor can call the activity's getString for the tab
     * titles.
     */
    public class VideosPagerAdapter extends ViewPagerAdapter<VideosFragment> {

        public VideosPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
            // Indices 0, 1 and 2 must stay in the same order as the titles below, since the
            // fragment maps 0 to received, 1 to sent and 2 to deleted videos.
            fragmentList.add(VideosFragment.getInstance(0));
            fragmentList.add(VideosFragment.getInstance(1));
            fragmentList.add(VideosFragment.getInstance(2));
            titleList.add(getString(R.string.received));
            titleList.add(getString(R.string.sent));
            titleList.add(getString(R.string.deleted));
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VideosActivity.class);
        context.startActivity(intent);
    }

    private VideosPagerAdapter getVideosPagerAdapter() {
        return new VideosPagerAdapter(getSupportFragmentManager());
    }

    @Override
    public int getResId() {
        return R.layout.activity_videos;
    }

    @Override
    public void onReady(Bundle savedInstanceState) {
        enabledToolBarWithBack(binding.toolbar);
        setupContent(binding.videosPager, binding.videoTabs, getVideosPagerAdapter());
    }
}
