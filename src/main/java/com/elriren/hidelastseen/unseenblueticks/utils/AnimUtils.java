/*
 * Loads the pop-in animation from resources, attaches a listener with an empty start callback, and
 * starts it right away.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import android.view.animation.Animation;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.R;
import app.ui.listeners.AnimationEndListener;

public class AnimUtils {

    public static void startAnim() {
        // The application context is used, so loading needs no activity or view.
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(
                App.context, R.anim.pop_in);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationStart(Animation started) {
            }
        });
        animation.start();
    }
}
