/*
 * Shows frequently asked questions in an expandable list. onReady pairs each question string with
 * its answer text and hands the pairs to HelpAdapter. The layout comes from getResId.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base.BaseBindingActivity;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.adapters.HelpAdapter;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityHelpBinding;

import java.util.ArrayList;

public class HelpActivity extends BaseBindingActivity<ActivityHelpBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, HelpActivity.class);
        context.startActivity(starter);
    }

    /**
     * Each entry is a two-item array of question then answer; entries are appended, not replaced,
     * on each onReady call.
     */
    public ArrayList<CharSequence[]> faqs = new ArrayList<>();

    @Override
    public void onReady(Bundle savedInstance) {
        setSupportActionBar(binding.toolbar);
        enableActionBarBack();
        // Parallel arrays: entry i of faqAnswers answers entry i of faqQuestions, and the loop
        // runs over the questions' length, so both arrays must stay the same size.
        int[] faqQuestions = new int[]{R.string.faq_q101, R.string.faq_q102, R.string.faq_q103, R.string.faq_q104, R.string.faq_q105, R.string.faq_q106, R.string.faq_q107, R.string.faq_q108, R.string.faq_q109};
        int[] faqAnswers = new int[]{R.string.faq_a101, R.string.faq_a102, R.string.faq_a103, R.string.faq_a104, R.string.faq_a105, R.string.faq_a106, R.string.faq_a107, R.string.faq_a108, R.string.faq_a109};
        for (int index = 0; index < faqQuestions.length; index++) {
            // getString returns plain text for the question, while getText keeps any styled spans
            // in the answer.
            faqs.add(new CharSequence[]{getString(faqQuestions[index]), getText(faqAnswers[index])});
        }
        HelpAdapter adapter = new HelpAdapter(activity, faqs);

        binding.expandableListView.setAdapter(adapter);
    }

    @Override
    public int getResId() {
        return R.layout.activity_help;
    }
}
