/*
 * Screen that hosts the audio list. When ready, it turns on a toolbar with a back button and
 * passes the pager, the tab strip and a pager adapter to the base class's setupContent.
 */
package com.elriren.hidelastseen.unseenblueticks.media.audios;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityAudiosBinding;
import com.elriren.hidelastseen.unseenblueticks.media.base.BaseMediaActivity;

public class AudiosActivity extends BaseMediaActivity<ActivityAudiosBinding> {


    /**
     * Launches this screen from any context with a plain explicit intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AudiosActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onReady(Bundle savedInstanceState) {
        enabledToolBarWithBack(binding.toolbar);
        setupContent(binding.audiosPager, binding.audioTabs, getAudiosPagerAdapter());
    }

    private AudiosPagerAdapter getAudiosPagerAdapter() {
        return new AudiosPagerAdapter(getSupportFragmentManager());
    }

    @Override
    public int getResId() {
        return R.layout.activity_audios;
    }

    public class AudiosPagerAdapter extends ViewPagerAdapter<AudiosFragment> {

        public AudiosPagerAdapter(FragmentManager fm) {
            super(fm);
            // Only one page is added: an AudiosFragment at position 0. That fragment therefore
            // shows the received-audio list and the all-audios empty message.
            fragmentList.add(AudiosFragment.getInstance(0));
            titleList.add(getString(R.string.all_audios));
        }
    }

}
