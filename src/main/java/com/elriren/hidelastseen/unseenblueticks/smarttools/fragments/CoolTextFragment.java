/*
 * Turns typed text into eight styled variants and shows them in a list. onReady loads the letter
 * table and the per-style glyph tables from HelpingEmojiToText. The convert button then maps each
 * input character to its position in letterList and uses that position to pick a glyph from every
 * style table. Each style table must line up with letterList by position, because the same index
 * reads all of them. The eight results go into mFinalData in a fixed order and are handed to a new
 * MyAdapter on each conversion.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.fragments;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentCoolTextBinding;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.HelpingEmojiToText;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.MyAdapter;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragments.BaseBindingFragment;

public class CoolTextFragment extends BaseBindingFragment<FragmentCoolTextBinding> {

    private List<String> mFinalData;
    /**
     * Holds letterList indices for the current input, with -2 standing for a space; it is cleared
     * at the start of each conversion.
     */
    private List<Integer> tempIndexList;
    private List<Integer> spaceList;
    private  char[] letterList;
    /**
     * circleList and turnedList hold ready-made chars, while the Integer lists below hold code
     * points that getEmojiByUnicode turns into strings.
     */
    private List<Character> circleList;
    private List<Character> turnedList;
    private List<Integer> squaredList;
    private List<Integer> filledCircleList;
    private List<Integer> notFilledSquareList;
    private List<Integer> doubleStruckList;
    private List<Integer> scriptList;
    private List<Integer> boldScriptList;


    private void convertToStyle() {
        Editable text = binding.edTextStyle.getText();
        // Empty input only shows a toast, and the results of the previous conversion stay in the
        // list untouched.
        if (text == null || text.toString().isEmpty()) {
            Toast.makeText(mContext, "Please Enter Text", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(mContext, "Tap your favorite style", Toast.LENGTH_SHORT).show();
            Common.hideKeyboard(mContext, binding.edTextStyle);

            // These lists are cleared rather than replaced, so each new adapter receives the same
            // mFinalData list object.
            mFinalData.clear();
            tempIndexList.clear();
            spaceList.clear();

            // Uppercasing first makes lower-case and upper-case input resolve to the same
            // letterList index.
            char [] inputList =text.toString().toUpperCase().toCharArray();

            // Every matching letterList index is added for each character, and -2 marks a space
            // where it was typed, so "AB C" gives [A, B, -2, C]. Other characters with no match
            // add nothing.
            for (char c : inputList) {
                if (c == ' ') {
                    tempIndexList.add(-2);
                }
                for (int j = 0; j < letterList.length; j++) {
                    if (c == letterList[j]) {
                        tempIndexList.add(j);
                    }
                }
            }

            StringBuilder normalCircle = new StringBuilder();
            StringBuilder boldScript = new StringBuilder();
            StringBuilder scriptStringBuilder = new StringBuilder();
            StringBuilder turned = new StringBuilder();
            StringBuilder squared = new StringBuilder();
            StringBuilder filledCircle = new StringBuilder();
            StringBuilder normalSquared = new StringBuilder();
            StringBuilder doubleStruck = new StringBuilder();


            // Each index appends one glyph, or one space, to all eight builders at once, so the
            // eight outputs carry the same sequence of letters and spaces; the four indices of the
            // example above put four entries into each builder.
            for (int i = 0; i < tempIndexList.size(); i++) {
                if (tempIndexList.get(i) == -2) {
                    normalCircle.append(" ");
                    squared.append(" ");
                    filledCircle.append(" ");
                    normalSquared.append(" ");
                    turned.append(" ");
                    doubleStruck.append(" ");
                    scriptStringBuilder.append(" ");
                    boldScript.append(" ");
                }else {

                    normalCircle.append(circleList.get(tempIndexList.get(i)));
                    turned.append(turnedList.get(tempIndexList.get(i)));
                    squared.append(getEmojiByUnicode(squaredList.get(tempIndexList.get(i))));
                    filledCircle.append(getEmojiByUnicode(filledCircleList.get(tempIndexList.get(i))));
                    normalSquared.append(getEmojiByUnicode(notFilledSquareList.get(tempIndexList.get(i))));
                    doubleStruck.append(getEmojiByUnicode(doubleStruckList.get(tempIndexList.get(i))));
                    scriptStringBuilder.append(getEmojiByUnicode(scriptList.get(tempIndexList.get(i))));
                    boldScript.append(getEmojiByUnicode(boldScriptList.get(tempIndexList.get(i))));
                }
            }
            // The order of these adds is the order the adapter receives the styles in: circle,
            // squared, filled circle, not-filled square, turned, double-struck, script, bold
            // script.
            mFinalData.add(normalCircle.toString());
            mFinalData.add(squared.toString());
            mFinalData.add(filledCircle.toString());
            mFinalData.add(normalSquared.toString());
            mFinalData.add(turned.toString());
            mFinalData.add(doubleStruck.toString());
            mFinalData.add(scriptStringBuilder.toString());
            mFinalData.add(boldScript.toString());
            MyAdapter adapter = new MyAdapter(mFinalData, requireContext());
            binding.myRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onReady() {
        initViews();
        tempIndexList = new ArrayList<>();
        mFinalData = new ArrayList<>();
        spaceList = new ArrayList<>();
        letterList = HelpingEmojiToText.getLetterList();
        circleList = HelpingEmojiToText.getCircleList();
        squaredList = HelpingEmojiToText.getNegativeSquaredList();
        filledCircleList = HelpingEmojiToText.getFilledCircleList();
        notFilledSquareList = HelpingEmojiToText.getNotFilledSquaredList();
        turnedList = HelpingEmojiToText.getTurnedList();
        doubleStruckList = HelpingEmojiToText.getDoubleStruckList();
        scriptList = HelpingEmojiToText.getScriptList();
        boldScriptList = HelpingEmojiToText.getBoldScriptList();
        binding.myRecyclerView.setHasFixedSize(true);

    }



    private void initViews() {
        binding.convert.setOnClickListener(this::clickConvert);
    }
    private void clickConvert(View view) {
        convertToStyle();
    }

    /**
     * Character.toChars yields one char for a code point up to 0xFFFF and a two-char surrogate
     * pair above that, so many glyphs come out as two-char strings; an invalid code point makes it
     * throw IllegalArgumentException.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    @Override
    public int getResId() {
        return R.layout.fragment_cool_text;
    }

}
