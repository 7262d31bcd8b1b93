/*
 * Hosts one of five text tools on a single screen, chosen by an int extra. The static start
 * helpers put a tool constant under INTENT_TOOLS_TYPE. On a fresh launch, onViewReady reads it and
 * calls showTools, which sets the title and adds the matching fragment to R.id.container. The
 * emoji maker is the exception: its fragment is added only from the callback handed to
 * DialogHelper.show.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import helpers.DialogHelper;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.ThemedActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityWaToolsBinding;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.BlankMessagesFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.CoolTextFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.DirectMessageFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.EmojiToTextFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.TextRepeaterFragment;

public class WAToolsActivity extends ThemedActivity<ActivityWaToolsBinding> {

    /**
     * Key shared by start() and onViewReady; the stored value is one of the TOOLS_ constants
     * below.
     */
    private static final String INTENT_TOOLS_TYPE = "INTENT_EXTRA";

    /**
     * Values 0 to 4 select the tool in onViewReady's switch; 0 is also the fallback when the extra
     * is missing.
     */
    private static final int TOOLS_DIRECT_MESSAGE = 0;
    private static final int TOOLS_TEXT_REPEATER = 1;
    private static final int TOOLS_COOL_TEXT = 2;
    private static final int TOOLS_BLANK_MESSAGE = 3;
    private static final int TOOLS_EMOJI_MAKER = 4;


    public static void startDirectMessage(Context context) {
        start(context, TOOLS_DIRECT_MESSAGE);
    }

    public static void startTextRepeater(Context context) {
        start(context, TOOLS_TEXT_REPEATER);
    }

    public static void startCoolText(Context context) {
        start(context, TOOLS_COOL_TEXT);
    }

    public static void startBlankMessage(Context context) {
        start(context, TOOLS_BLANK_MESSAGE);
    }

    public static void startEmojiMaker(Context context) {
        start(context, TOOLS_EMOJI_MAKER);
    }

    /**
     * Public, so any int can be passed; a value outside 0 to 4 reaches the default branch, and the
     * screen opens with no fragment and no tool title.
     */
    public static void start(Context context, int toolsType) {
        Intent starter = new Intent(context, WAToolsActivity.class);
        starter.putExtra(INTENT_TOOLS_TYPE, toolsType);
        context.startActivity(starter);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_wa_tools;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        setSupportActionBar(binding.toolbar);
        enableBack();

        // Falls back to the direct-message tool, so a plain Intent to this activity with no extra
        // opens DirectMessageFragment.
        int tools = getIntent().getIntExtra(INTENT_TOOLS_TYPE, TOOLS_DIRECT_MESSAGE);
        // Runs only on a fresh start: after recreation the FragmentManager restores the fragment
        // already in the container, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            switch (tools) {
                case TOOLS_DIRECT_MESSAGE:
                    showTools(R.string.direct_message, new DirectMessageFragment());
                    break;
                case TOOLS_TEXT_REPEATER:
                    showTools(R.string.text_repeater, new TextRepeaterFragment());
                    break;
                case TOOLS_COOL_TEXT:
                    showTools(R.string.cool_text, new CoolTextFragment());
                    break;
                case TOOLS_BLANK_MESSAGE:
                    showTools(R.string.blank_message, new BlankMessagesFragment());
                    break;
                case TOOLS_EMOJI_MAKER:
                    DialogHelper.show(activity, () -> showEmojiMaker());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets the title, then uses add rather than replace, so a second call would stack another
     * fragment in the container; commit() schedules the transaction rather than running it at
     * once.
     */
    private void showTools(int titleId, Fragment fragment) {
        setTitle(titleId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // adds the fragment to the container without a tag
        transaction.add(R.id.container, fragment);
        transaction.commit();
    }

    private void showEmojiMaker() {
        showTools(R.string.emoji_maker, new EmojiToTextFragment());
    }

}
