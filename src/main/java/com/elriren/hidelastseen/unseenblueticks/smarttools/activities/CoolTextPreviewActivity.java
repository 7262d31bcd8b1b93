/*
 * Shows one piece of styled text on its own screen and offers three actions on it: copy to the
 * clipboard, share through the system chooser, or send to WhatsApp through EmojiUtils. Callers
 * launch it with start(), which puts the text in the intent. onViewReady reads the text back,
 * displays it and wires the three buttons, so the text stays fixed for the life of the activity.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.ThemedActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityCoolTextPreviewBinding;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

public class CoolTextPreviewActivity extends ThemedActivity<ActivityCoolTextPreviewBinding> {

    /**
     * Extra key written by start() and read in onViewReady, so both sides must use this one
     * constant.
     */
    private static final String EXTRA_COOL_TEXT = "STYLISH_TEXT";

    private String stylishText;
    private TextView textView;
    private Context context;

    public static void start(Context context, String stylishText) {
        Intent intent = new Intent(context, CoolTextPreviewActivity.class);
        intent.putExtra(EXTRA_COOL_TEXT, stylishText);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cool_text_preview;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        context = this;
        textView = binding.text;
        // Read from getIntent(); if the activity was launched without this extra, the value is
        // null.
        stylishText = getIntent().getStringExtra(EXTRA_COOL_TEXT);
        textView.setText(stylishText);
        binding.copy.setOnClickListener(v -> onCopyClick(v));
        binding.share.setOnClickListener(v -> onShareClick(v));
        binding.whatsapp.setOnClickListener(v -> onWhatsAppClick(v));
    }


    private void onCopyClick(View v) {
        Common.copyToClip(context, stylishText);
    }

    private void shareText(TextView textView) {
        // Share takes the TextView's current text, while copy and WhatsApp use the stored string;
        // both hold the same text after onViewReady.
        String shareBody = String.valueOf(textView.getText());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Wrapping the intent in a chooser makes the system ask for a target app on each share
        // instead of using a saved default.
        startActivity(Intent.createChooser(sharingIntent, "Share text with"));
    }


    private void onShareClick(View v) {
        shareText(textView);
    }


    private void onWhatsAppClick(View v) {
        toWhatsApp();
    }

    private void toWhatsApp() {
        EmojiUtils.shareEmojiWhatsApp(this, stylishText);
    }
}
