/*
 * Routes a click to one of three screens' handlers, chosen by the integer id given at
 * construction, with target holding the object that handler runs on.
 */
package com.elriren.hidelastseen.unseenblueticks.media.videos;

import android.view.View;

import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.CoolTextPreviewActivity;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.EmojiToTextFragment;

public final class TypedClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;
    public TypedClickListener(Object object, int id) {
        this.id = id;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 expects a VideosFragment, 1 a CoolTextPreviewActivity, and any other id an
        // EmojiToTextFragment; a target of another type fails the cast at click time.
        switch (this.id) {
            case 0: {
                ((VideosFragment) this.target).onDeleteConfirmClick(view);
                return;
            }
            case 1: {
                CoolTextPreviewActivity.copyTextClick((CoolTextPreviewActivity) this.target, view);
                return;
            }
        }
        EmojiToTextFragment.onConvertClick((EmojiToTextFragment) this.target, view);
    }
}
