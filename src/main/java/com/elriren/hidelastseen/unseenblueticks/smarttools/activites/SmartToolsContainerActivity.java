/*
 * Hosts one of five tool screens, chosen by an int code that start stores in the intent. On first
 * creation onViewReady reads the code, sets the toolbar title and places the matching fragment
 * into R.id.container. Codes 0–3 go straight to showTools; code 4 goes through f.d.a.k.a.h.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.ThemedActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivitySmartToolsContainerBinding;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.BlankMessagesFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.CoolTextFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.DirectMessageFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.EmojiToTextFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.TextRepeaterFragment;

import e.p.d.a0;
import e.p.d.q;

public class SmartToolsContainerActivity extends ThemedActivity<ActivitySmartToolsContainerBinding> {
    public static final String INTENT_TOOLS_TYPE = "INTENT_EXTRA";
    public static final int TOOLS_BLANK_MESSAGE = 3;
    public static final int TOOLS_COOL_TEXT = 2;
    public static final int TOOLS_DIRECT_MESSAGE = 0;
    public static final int TOOLS_EMOJI_MAKER = 4;
    public static final int TOOLS_TEXT_REPEATER = 1;

    /**
     * i is a string resource id used for the toolbar title; the fragment and R.id.container are
     * then handed to a transaction object created over the support fragment manager.
     */
    private void showTools(int i, Fragment fragment) {
        ((ActivitySmartToolsContainerBinding) this.binding).toolbar.setTitle(i);
        q supportFragmentManager = getSupportFragmentManager();
        a0 transaction = new e.p.d.a(supportFragmentManager);
        transaction.b(R.id.container, fragment);
        transaction.d();
    }

    public int getContentView() {
        return R.layout.activity_smart_tools_container;
    }

    public void onViewReady(Bundle bundle, Intent intent) {
        setSupportActionBar(((ActivitySmartToolsContainerBinding) this.binding).toolbar);
        enableBack();
        // A missing extra yields the default 0, so an intent built without start opens the direct
        // message tool.
        int intExtra = getIntent().getIntExtra(INTENT_TOOLS_TYPE, 0);
        // With saved state present the method returns before any branch, so on recreation neither
        // the fragment nor the toolbar title is set here.
        if (bundle != null) {
            return;
        }
        if (intExtra != 0) {
            if (intExtra != 1) {
                if (intExtra != 2) {
                    if (intExtra != 3) {
                        // Code 4 is the only one run through a lambda passed to f.d.a.k.a.h; a
                        // code outside 0–4 matches no branch and leaves the container empty.
                        if (intExtra == 4) {
                            f.d.a.k.a.h(() -> {
                                showTools(R.string.emoji_maker, new EmojiToTextFragment());
                            });
                        }
                    } else {
                        showTools(R.string.blank_message, new BlankMessagesFragment());
                    }
                } else {
                    showTools(R.string.cool_text, new CoolTextFragment());
                }
            } else {
                showTools(R.string.text_repeater, new TextRepeaterFragment());
            }
        } else {
            showTools(R.string.direct_message, new DirectMessageFragment());
        }
    }

    public static void start(Context context, int i) {
        Intent intent = new Intent(context, SmartToolsContainerActivity.class);
        intent.putExtra(INTENT_TOOLS_TYPE, i);
        context.startActivity(intent);
    }

    /**
     * These helpers and the onViewReady branches use literals equal to the TOOLS_ constants (3 is
     * TOOLS_BLANK_MESSAGE, 2 TOOLS_COOL_TEXT, 0 TOOLS_DIRECT_MESSAGE, 4 TOOLS_EMOJI_MAKER, 1
     * TOOLS_TEXT_REPEATER). Changing a constant therefore also requires changing these literals.
     */
    public static void startBlankMessage(Context context) {
        start(context, 3);
    }

    public static void startCoolText(Context context) {
        start(context, 2);
    }

    public static void startDirectMessage(Context context) {
        start(context, 0);
    }

    public static void startEmojiMaker(Context context) {
        start(context, 4);
    }

    public static void startTextRepeater(Context context) {
        start(context, 1);
    }
}
