/*
 * Supplies the fragment_selection layout and, once ready, binds a ClickHandler whose methods open
 * one of five smart tools through SmartToolsContainerActivity, using the Context captured at bind
 * time.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.fragments;

import android.content.Context;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentSelectionBinding;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activites.SmartToolsContainerActivity;

import f.c.c.a;

public class SelectionFragment extends a<FragmentSelectionBinding> {

    @Override public int getResId() {
        return R.layout.fragment_selection;
    }

    @Override public void onReady() {
        // requireContext throws IllegalStateException when the fragment has no host, so onReady
        // must run while the fragment is attached.
        binding.setClickHandler(new ClickHandler(requireContext()));
    }

    public static class ClickHandler {
        public Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        public void onBlankMessageClick() {
            SmartToolsContainerActivity.startBlankMessage(context);
        }

        public void onCoolTextClick() {
            // Cool text and emoji maker launches are handed to f.d.a.k.a.h as a lambda instead of
            // starting at once like the other three tools.
            f.d.a.k.a.h(() -> SmartToolsContainerActivity.startCoolText(context));
        }

        public void onDirectMessageClick() {
            SmartToolsContainerActivity.startDirectMessage(context);
        }

        public void onEmojiMakerClick() {
            f.d.a.k.a.h(() -> SmartToolsContainerActivity.startEmojiMaker(context));
        }

        public void onTextRepeaterClick() {
            SmartToolsContainerActivity.startTextRepeater(context);
        }
    }
}
