/*
 * Draws each typed letter as a block built from the chosen emoji, using one text pattern per
 * letter taken from string resources. initExtra fills patternList in letterList order and sets a
 * default emoji. convert maps each input character to its letterList index, expands that letter's
 * pattern into text and joins the blocks into finalText. The copy and send buttons read finalText,
 * which stays null until a conversion succeeds.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentEmojiToTextBinding;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.HelpingEmojiToText;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragments.BaseBindingFragment;

public class EmojiToTextFragment extends BaseBindingFragment<FragmentEmojiToTextBinding> {

    /**
     * Entry j is the pattern for letterList[j]; setPatternList adds them in order, so both lists
     * must keep the same order.
     */
    private List<String> patternList;
    private List<String> resultList;
    private List<Integer> finalResultIndex;
    private TextView result;
    private EditText editText;
    private EditText editEmoji;
    private String defaultEmoji;
    /**
     * Null until convert succeeds; the empty-input branches keep the previous value even though
     * the displayed result has already been cleared.
     */
    private String finalText;
    private final char[] letterList = HelpingEmojiToText.getLetterList();

    private void convert() {
        Common.hideKeyboard(mContext,editText);
        finalResultIndex.clear();
        resultList.clear();
        result.setText("");
        String txt = editText.getText().toString().toUpperCase();
        String emoji = editEmoji.getText().toString();
        if (txt.length() == 0) {
            Common.showSnackBar(binding.parentTopLy,"Enter Text");
        }else if (emoji.length() == 0) {
            Common.showSnackBar(binding.parentTopLy,"Enter Emoji");
        }else {
            // An ASCII letter in the emoji field would be changed by the "s" and "n" replacements
            // below, so such input is swapped for the default emoji, both on screen and for this
            // conversion.
            if (emoji.matches(".*[a-zA-Z].*")) {

                editEmoji.setText(defaultEmoji);
                // The local copy is updated too, because the pattern loop below reads the local
                // variable, not defaultEmoji.
                emoji = defaultEmoji;
            }
            // Spaces and other characters not found in letterList add no index, so "A B" produces
            // the same output as "AB".
            char[] ch = txt.toCharArray();

            for (char c : ch) {
                for (int j = 0; j < letterList.length; j++) {
                    if (c == letterList[j]) {
                        finalResultIndex.add(j);
                    }
                }
            }

            // in a pattern "e" stands for the emoji, "s" for a tab and "n" for a new line
            for (int i = 0; i < finalResultIndex.size(); i++) {
                // The emoji is inserted literally, so a "$" or "\" in it has no special
                // meaning. Quotes and spaces are stripped last, which also
                // removes any spaces typed in the emoji field.
                String s1 = patternList.get(finalResultIndex.get(i)).replace("e", emoji);
                // replaceAll takes a regular expression, but "s", "n" and a quote have no special
                // regex meaning, so each of these calls acts as a plain replacement.
                String s2 = s1.replaceAll("s", "\t");
                String s3 = s2.replaceAll("n", "\n");
                String s4 = s3.replaceAll("\"", "");
                resultList.add(s4.replaceAll(" ", ""));

            }

            // Each letter's block is followed by one newline, so two letters give two blocks
            // stacked one under the other, ending with a line break.
            StringBuilder stringBuilder = new StringBuilder();

            for (String s : resultList) {
                stringBuilder.append(s);
                stringBuilder.append("\n");
            }

            finalText = stringBuilder.toString();
            result.setText(stringBuilder.toString());
        }
    }

    private void initExtra() {

        result = binding.result;
        editText = binding.edText;
        editEmoji = binding.edEmoji;
        // The default emoji is built from a code point, shown beside the field, and used whenever
        // the entered emoji contains letters.
        defaultEmoji = getEmojiByUnicode(0x1F60A);
        binding.emojiinfo.setText(defaultEmoji);
        patternList = new ArrayList<>();
        finalResultIndex = new ArrayList<>();
        resultList = new ArrayList<>();
        setPatternList(getResources());
    }


    private void openWhatsApp() {
        // Only a null finalText is blocked, and the catch turns any exception thrown by the helper
        // into a snackbar.
        if (finalText == null){
            Common.showSnackBar(binding.parentTopLy,"Cant Send Empty Text");
        }else {
            try {
                Common.openWhatsAppOrBusinessUsingUri(mContext, finalText);
            } catch (Exception e) {
                Common.showSnackBar(binding.parentTopLy, "WhatsApp not found");
                e.printStackTrace();
            }
        }
    }

    /**
     * The order of these adds fixes each pattern's index, and convert reads that index through
     * letterList, so reordering these lines changes which letter gets which pattern.
     */
    private void setPatternList(Resources resources) {
        patternList.add(resources.getString(R.string.a));
        patternList.add(resources.getString(R.string.b));
        patternList.add(resources.getString(R.string.c));
        patternList.add(resources.getString(R.string.d));
        patternList.add(resources.getString(R.string.e));
        patternList.add(resources.getString(R.string.f));
        patternList.add(resources.getString(R.string.g));
        patternList.add(resources.getString(R.string.h));
        patternList.add(resources.getString(R.string.i));
        patternList.add(resources.getString(R.string.j));
        patternList.add(resources.getString(R.string.k));
        patternList.add(resources.getString(R.string.l));
        patternList.add(resources.getString(R.string.m));
        patternList.add(resources.getString(R.string.n));
        patternList.add(resources.getString(R.string.o));
        patternList.add(resources.getString(R.string.p));
        patternList.add(resources.getString(R.string.q));
        patternList.add(resources.getString(R.string.r));
        patternList.add(resources.getString(R.string.s));
        patternList.add(resources.getString(R.string.t));
        patternList.add(resources.getString(R.string.u));
        patternList.add(resources.getString(R.string.v));
        patternList.add(resources.getString(R.string.w));
        patternList.add(resources.getString(R.string.x));
        patternList.add(resources.getString(R.string.y));
        patternList.add(resources.getString(R.string.z));

    }

    @Override
    public void onReady() {
        initExtra();
        binding.convert.setOnClickListener(this::clickConvert);
        binding.copy.setOnClickListener(this::clickCopy);
        binding.whatsapp.setOnClickListener(this::clickWhatsApp);
    }

    private void clickWhatsApp(View view) {
        openWhatsApp();
    }

    private void clickCopy(View view) {
        Common.copyToClip(requireContext(),finalText);
    }

    private void clickConvert(View view) {
          convert();
    }

    /**
     * Character.toChars returns one char for a code point up to 0xFFFF and a surrogate pair above
     * it, so the default emoji's code point becomes a two-char string.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    @Override
    public int getResId() {
        return R.layout.fragment_emoji_to_text;
    }


}
