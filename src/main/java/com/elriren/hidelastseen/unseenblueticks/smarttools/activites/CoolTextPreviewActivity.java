/*
 * Shows one styled string received through the EXTRA_COOL_TEXT extra and offers three actions:
 * copying it to the clipboard, sharing it through the system chooser, and passing it to
 * EmojiUtils.shareEmojiWhatsApp. The start method is the entry point that puts the string into the
 * intent; onViewReady reads it back and wires the three buttons.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.ThemedActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityCoolTextPreviewBinding;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.EmojiUtils;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

public class CoolTextPreviewActivity extends ThemedActivity<ActivityCoolTextPreviewBinding> {

    /**
     * start writes the text under this key and onViewReady reads it back, so both must use the
     * same key.
     */
    public static String EXTRA_COOL_TEXT = "STYLISH_TEXT";
    public TextView textView;
    public Context context;
    public String stylishText;

    /**
     * Reads the displayed text rather than stylishText; after onViewReady both hold the same
     * string.
     */
    private void shareText(TextView textView) {
        String msg = String.valueOf(textView.getText());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
        startActivity(Intent.createChooser(shareIntent, "Share text with"));
    }

    public static void start(Context ctx, String string) {
        Intent intent = new Intent(ctx, CoolTextPreviewActivity.class);
        intent.putExtra(EXTRA_COOL_TEXT, string);
        ctx.startActivity(intent);

    }

    private void toWhatsApp() {
        EmojiUtils.shareEmojiWhatsApp(this, stylishText);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        context = this;
        textView = binding.text;
        // If the extra is missing, this is null and the TextView shows empty text.
        stylishText = getIntent().getStringExtra(EXTRA_COOL_TEXT);
        textView.setText(stylishText);

        // Copy uses the stored string, and share reads the TextView.
        binding.copy.setOnClickListener(view -> Common.copyToClip(context, stylishText));
        binding.share.setOnClickListener(view -> shareText(textView));
        binding.whatsapp.setOnClickListener(view -> toWhatsApp());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cool_text_preview;
    }
}
