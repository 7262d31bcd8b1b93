/*
 * Builds a repeated copy of the typed text. The repeat button reads the input and count fields,
 * appends the input to the shared text field count times, and shows the trimmed result with a
 * tools row for clearing, sharing and copying. The text field persists between presses, so each
 * press appends to what earlier presses built until clear resets it. The new-line switch only
 * writes its state to PrefsHelper, and repeateText reads the flag back from there on every press.
 * onReady must run first, since it binds the views the handlers use.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.ui.fragments.BaseBindingFragment;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentTextRepeaterBinding;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import java.text.MessageFormat;

public class TextRepeaterFragment extends BaseBindingFragment<FragmentTextRepeaterBinding> {

    private AppCompatEditText et_input;
    private AppCompatTextView et_output;
    private AppCompatEditText et_number;
    private InputMethodManager imm;
    /**
     * Accumulated output. It starts empty, is set to a single space by clear, and grows only in
     * repeateText; the trim before display removes that space.
     */
    private String text = "";
    private ClipboardManager myClipboard;
    private RelativeLayout rel_ly_tools;
    public LinearLayout parentLy;
    private boolean newLineEnabled;
    private SwitchCompat switchMaterial;

    @Override
    public int getResId() {
        return R.layout.fragment_text_repeater;
    }

    private void initViews() {
        et_input = binding.etInput;
        et_output = binding.etOutput;
        et_number = binding.etNumber;
        switchMaterial = binding.newLineSwitchTextRepeate;
        rel_ly_tools = binding.relLyTools;
        parentLy = binding.parentLy;
    }

    /**
     * Both fields must be non-empty before anything is parsed. If either is blank, the method only
     * shows a snackbar and leaves text and the output untouched.
     */
    private void repeateText() {
        Common.hideKeyboard(requireContext(), et_input);
        String input = et_input.getText().toString();
        String num = et_number.getText().toString();

        if (num.equals("") || input.equals("")) {
            Common.showSnackBar(parentLy, "Please fill num and input field");
        } else {
            // If the count does not parse, count stays 0: nothing is appended, but the current text is
            // still shown along with the tools row.
            int count = 0;
            try {
                count = Integer.parseInt(et_number.getText().toString());
            } catch (NumberFormatException nfe) {
                Common.showSnackBar(parentLy, "Enter a valid number");
            }
            newLineEnabled = PrefsHelper.getSwitch();

            // Example with input "hi", count 2 and empty text. Without new lines, text becomes "hi
            // hi " and shows "hi hi". With new lines it becomes "\nhi \nhi " and shows "hi \nhi",
            // because the trim drops the leading break and the trailing space.
            if (newLineEnabled) {
                for (int j = 0; j < count; j++) {
                    text = MessageFormat.format("{0}\n{1} ", text, input);
                }
            } else {
                for (int j = 0; j < count; j++) {
                    text = MessageFormat.format("{0}{1} ", text, input);
                }
            }
            et_output.setText(text.trim());
            rel_ly_tools.setVisibility(View.VISIBLE);
            // Scrolls to the bottom so the newest repeats stay visible as the text grows.
            binding.svText.fullScroll(View.FOCUS_DOWN);
        }
    }


    @Override
    public void onReady() {
        initViews();
        binding.setClickHandler(new ClickHandler());
        newLineEnabled = PrefsHelper.getSwitch();
        switchMaterial.setChecked(newLineEnabled);
        myClipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        switchMaterial.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefsHelper.setSwitch(isChecked);
        });
        // The tools row stays hidden until the first repeat that passes the empty-field check
        // makes it visible.
        rel_ly_tools.setVisibility(View.GONE);
    }

    /**
     * The layout calls these methods through setClickHandler; each one acts on the views that
     * initViews stored.
     */
    public class ClickHandler {
        public void onClearClick() {
            et_output.setText(null);
            et_input.setText(null);
            text = " ";
            rel_ly_tools.setVisibility(View.GONE);
            Common.showSnackBar(parentLy, "Text cleared");
        }

        public void onShareClick() {
            // String.valueOf turns the output's CharSequence into a String, and the chooser lets
            // the user pick any app that accepts plain text.
            String txtToShare = String.valueOf(et_output.getText());
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, txtToShare);
            startActivity(Intent.createChooser(sharingIntent, "Share text with"));
        }

        public void onCopyToClipClick() {
            Common.copyToClip(requireContext(),et_output.getText());
        }

        public void onRepeatClick() {
            repeateText();
        }
    }
}
