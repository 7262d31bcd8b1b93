/*
 * Dispatches a click by route to one of four unrelated handlers: 0 opens the language screen from
 * settings, 1 goes to VideosFragment's delete-cancel handler, 2 shares text from a preview screen,
 * and any other route goes to the emoji tool's copy handler.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.view.View;

import com.elriren.hidelastseen.unseenblueticks.media.videos.VideosFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.CoolTextPreviewActivity;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.EmojiToTextFragment;

// Shared click listener; route selects which screen's handler runs.
public final class VideosClickListener implements View.OnClickListener {
    public final int route;

    /**
     * Target and route stay fixed for the listener's lifetime, and a mismatched pair fails with
     * ClassCastException on click.
     */
    public VideosClickListener(Object binded, int actionIndex) {
        this.route = actionIndex;
        this.target = binded;
    }

    public final Object target;


    @Override
    public final void onClick(View view) {
        switch (this.route) {
            case 0:
                SettingsActivity.onLanguageClick((SettingsActivity) this.target,view);
                break;
            case 1:
                VideosFragment.onDeleteCancelClick((VideosFragment) this.target,view);
                break;
            case 2:
                CoolTextPreviewActivity.shareTextClick((CoolTextPreviewActivity) this.target, view);
                break;
            default:
                EmojiToTextFragment.onCopyClick((EmojiToTextFragment) this.target,view);
                break;
        }
    }
}
