/*
 * Menu of tool shortcuts: the layout's click handler starts each tool through WAToolsActivity's
 * static starters, using the context captured when onReady binds the handler. Cool text and emoji
 * maker first go through DialogHelper.show, which receives a callback that starts the tool. Blank
 * message, direct message and text repeater start at once. The ad entry opens the URL held in a
 * string resource.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.fragments;

import android.content.Context;

import app.ui.fragments.BaseBindingFragment;


import helpers.DialogHelper;

import links.LinkUtils;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentWaToolsBinding;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity;

public class WAToolsFragment extends BaseBindingFragment<FragmentWaToolsBinding> {
    @Override
    public int getResId() {
        return R.layout.fragment_wa_tools;
    }

    @Override
    public void onReady() {
        binding.setClickHandler(new ClickHandler(requireContext()));
    }

    public class ClickHandler {

        private final Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        /**
         * Static entry points used by the DialogHelper callbacks; each forwards to the private
         * launcher of the given handler.
         */
        public static void openEmojiMaker(ClickHandler handler) {
            handler.launchEmojiMaker();
        }

        public static void openCoolText(ClickHandler handler) {
            handler.launchCoolText();
        }

        /**
         * Uses requireContext() at click time rather than the stored context, so the fragment must
         * still be attached.
         */
        public void onAdClick() {
            LinkUtils.openUrl(requireContext(), getString(R.string.speedometer_url));
        }

        public void onBlankMessageClick() {
            WAToolsActivity.startBlankMessage(context);
        }

        public void onCoolTextClick() {
            DialogHelper.show(mActivity, () -> openCoolText(this));
        }

        public void onDirectMessageClick() {
            WAToolsActivity.startDirectMessage(context);
        }

        public void onEmojiMakerClick() {
            DialogHelper.show(mActivity, () -> openEmojiMaker(this));
        }

        public void onTextRepeaterClick() {
            WAToolsActivity.startTextRepeater(context);
        }

        private void launchCoolText() {
            WAToolsActivity.startCoolText(context);
        }

        private void launchEmojiMaker() {
            WAToolsActivity.startEmojiMaker(context);
        }
    }
}
