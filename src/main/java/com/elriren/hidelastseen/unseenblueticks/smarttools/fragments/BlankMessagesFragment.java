/*
 * Builds a run of invisible characters that displays as a blank message, and lets the user copy it
 * or share it through a send intent aimed at one package. onReady wires the views and restores the
 * line-break switch from PrefsHelper. The repeat button fills finalList and joins it into
 * finalText, and the copy and send buttons then read that text. finalText stays null until the
 * first generation, so pressing send before repeat only shows a snackbar.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentBlankMessageBinding;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragments.BaseBindingFragment;

public class BlankMessagesFragment extends BaseBindingFragment<FragmentBlankMessageBinding> {

    private AppCompatEditText edRepeat;
    public LinearLayout parentLy;
    private SwitchCompat nextLineSwitch;
    /**
     * Rebuilt from scratch on each repeat call, with one invisible-mark string per requested copy.
     */
    private List<String> finalList;
    /**
     * Null until repeat first runs; after that it holds the last joined result, even when that
     * result is an empty string.
     */
    private String finalText;
    @Override
    public int getResId() {
        return R.layout.fragment_blank_message;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Common.hideKeyboard(requireContext(), edRepeat);
    }


    /**
     * Only a null finalText is refused, so an empty string from a zero count is still sent. The
     * intent is pinned to a single package, so when that package is absent startActivity throws
     * and the catch shows a snackbar instead of a chooser.
     */
    private void openWhatsApp() {
        final String text;
        if (finalText != null){
            text = finalText;
        }else {
            Common.showSnackBar(parentLy,"Empty");
            return;
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setPackage("com.whatsapp");

        try {
            startActivity(sendIntent);
        } catch (Exception e) {
            Common.showSnackBar(parentLy,"WhatsApp not found");
            e.printStackTrace();
        }
    }

    private void repeat(Context context) {
        Common.hideKeyboard(context, edRepeat);
        int num;
        // A blank field means one copy; a count of zero or less skips the loop and leaves
        // finalText as "".
        if (edRepeat.getText().toString().length() == 0) {   //if nothing is set
            num = 1;
        } else {
            num = Integer.parseInt(edRepeat.getText().toString());
        }
        // The switch is read here, when the text is generated, so toggling it later has no effect
        // until repeat runs again.
        boolean checked = nextLineSwitch.isChecked();
        finalList.clear();
        for (int i = 0; i < num; i++) {

            // invisible right-to-left marks, shown as an empty message
            finalList.add( "\u200f\u200f\u200f\u200f");

        }

        StringBuilder stringBuilder = new StringBuilder();
        // With the switch on, each copy gets a trailing newline, so a count of 3 gives three
        // lines; with it off, the copies run together on one line.
        if (checked) {
            for (String string : finalList) {
                stringBuilder.append(string + "\n");
            }
        } else {
            for (String string : finalList) {
                stringBuilder.append(string);
            }
        }
        finalText = stringBuilder.toString();
        Common.showSnackBar(parentLy,"Empty Message Generated, Copy Now");
    }

    @Override
    public void onReady() {
        finalList = new ArrayList<>();
        edRepeat = binding.edRepeat;
        nextLineSwitch = binding.nextLine;
        // The switch starts from the saved preference and every toggle is written back, so the
        // choice persists between visits.
        nextLineSwitch.setChecked(PrefsHelper.getBlankSwitch());
        nextLineSwitch.setOnCheckedChangeListener((compoundButton, checked) -> PrefsHelper.setBlankSwitch(checked));

        binding.copy.setOnClickListener(this::clickCopy);
        binding.repeat.setOnClickListener(this::clickRepeat);
        binding.whatsapp.setOnClickListener(this::clickWhatsApp);
        parentLy = binding.topLay;
    }
    private void clickCopy(View view) {
        Common.copyToClip(requireContext(),finalText);
    }
    private void clickRepeat(View view) {
        repeat(requireContext());
    }
    private void clickWhatsApp(View view) {
        openWhatsApp();
    }
}
