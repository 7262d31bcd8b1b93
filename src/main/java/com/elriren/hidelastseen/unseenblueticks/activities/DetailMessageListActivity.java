/*
 * Shows the messages of one chat, keyed by a title and an app package, and lets the user select,
 * delete or reply to them. getStartIntent packs the title, package and group flag into the intent,
 * and onViewReady copies them into the static packageName and messageTitle fields before init
 * builds the list. init observes the repository's live list for that chat and connects the
 * adapter's selection callbacks to an action mode with delete and select-all items. onResume shows
 * or hides the reply bar from NLService.canReply, and ClickHandler sends the typed reply through
 * NLService.reply.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.adapters.DetailMessageAdapter;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityDetailMessageListBinding;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.service.BadgeHelper;
import com.elriren.hidelastseen.unseenblueticks.service.NLService;
import com.elriren.hidelastseen.unseenblueticks.utils.StorageUtils;

import e.z.d.c0;

public class DetailMessageListActivity extends ThemedActivity<ActivityDetailMessageListBinding> {

    /**
     * Key for the chat title extra, written by getStartIntent and read in onViewReady.
     */
    public static final java.lang.String EXTRA_MESSAGE_TITLE = "EXTRA_MESSAGE_TITLE";

    public static final java.lang.String EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME";
    /**
     * Read back with a default of false when the extra is absent.
     */
    public static final java.lang.String EXTRA_IS_GROUP = "EXTRA_IS_GROUP";
    public static final String CHAT_NONE = "";
    /**
     * Static, so these values are shared by every instance of this activity; onViewReady
     * overwrites both, while onDestroy resets only messageTitle.
     */
    public static java.lang.String packageName = CHAT_NONE;
    public static java.lang.String messageTitle = CHAT_NONE;
    public RecyclerView recyclerView;
    public DetailMessageAdapter allDetailMessageAdapter;
    /**
     * Non-null only while the selection action mode is open; reset and deleteSelected set it back
     * to null.
     */
    public e.b.p.a actionMode;
    public TextView textViewTitle;
    public ImageView ivProfile;
    public EditText etReply;

    public static void start(Context context, LastMessage message) {
        context.startActivity(getStartIntent(context, message.getMsgTitle(), message.getPackageName(), message.isGroup()));
    }

    /**
     * Builds the explicit intent with all three extras that onViewReady reads, so callers without
     * a LastMessage can still open a chat.
     */
    public static Intent getStartIntent(Context context, java.lang.String msgTitle, java.lang.String packageName, boolean isGroup) {
        Intent intent = new Intent(context, DetailMessageListActivity.class);
        intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        intent.putExtra(EXTRA_MESSAGE_TITLE, msgTitle);
        intent.putExtra(EXTRA_IS_GROUP, isGroup);
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        n.a.a.c("onDestroy");
        // Clears the chat title so the static field no longer names this chat once the screen is
        // gone.
        messageTitle = CHAT_NONE;
    }

    public void onPause() {
        super.onPause();
        n.a.a.c("onPause");
    }

    public void onResume() {
        super.onResume();
        // Re-checked on every resume, because the ability to reply can change while the screen is
        // in the background.
        if (NLService.canReply(messageTitle, packageName)) {
            binding.viewReply.setVisibility(View.VISIBLE);
        } else {
            binding.viewReply.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after onViewReady has assigned recyclerView and the static title and package,
     * because it uses all three.
     */
    private void init() {
        allDetailMessageAdapter = new DetailMessageAdapter();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.B1(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        final c0 simpleItemAnimator =
                (c0) recyclerView.getItemAnimator();
        if (simpleItemAnimator != null) {
            // turn off change animations
            simpleItemAnimator.g = false;
        }
        recyclerView.setAdapter(allDetailMessageAdapter);

        // Uses the title and package just read from the intent to update the badge count for this
        // chat.
        BadgeHelper.updateBadgeCount(context, messageTitle, packageName);

        // The observer is bound to this activity, and each emitted list for this chat is passed to
        // the adapter's addAll.
        Repository.INSTANCE.getAllSocialMessageLive(messageTitle, packageName).f(this,
                messages -> allDetailMessageAdapter.addAll(messages));

        allDetailMessageAdapter.setOnItemClickListener(new DetailMessageAdapter.OnItemClickListener() {

            public void onSelectionStarted() {
                // The null check stops a second action mode from starting while one is already
                // open.
                if (actionMode == null)
                    actionMode = startSupportActionMode(new e.b.p.a.a_2() {

                        public boolean onCreateActionMode(e.b.p.a mode, Menu menu) {
                            mode.f().inflate(R.menu.details_messages_menu, menu);
                            return true;
                        }

                        public boolean onPrepareActionMode(e.b.p.a mode, Menu menu) {
                            // Returns false because the menu inflated in onCreateActionMode does
                            // not change.
                            return false;
                        }

                        public boolean onActionItemClicked(e.b.p.a mode, MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                // Deleting can finish the whole activity when every item is
                                // selected, so the delete case is handled before anything else.
                                case R.id.action_delete:
                                    deleteSelected();
                                    mode.c();
                                    return true;
                                case R.id.action_select_all:
                                    selectAll();
                                    return true;
                                default:
                                    return false;
                            }
                        }

                        // Runs however the action mode ends, clearing the adapter's selection and
                        // the actionMode reference so the next long press opens a fresh mode.
                        public void onDestroyActionMode(e.b.p.a mode) {
                            reset();
                        }
                    });
            }

            // Plain taps on a message do nothing in this screen.
            public void onClick(int pos) {
                // Nothing
            }

            // Forwards the adapter's selected count so that setItemCount can show it.
            public void updateCount(int count) {
                setItemCount(count);
            }

            public void onSelectionFinished() {
                if (actionMode != null) {
                    actionMode.c();
                }
            }
        });
    }

    /**
     * Both references are null-checked or overwritten, so calling this more than once is harmless.
     */
    private void reset() {
        if (allDetailMessageAdapter != null)
            allDetailMessageAdapter.clearAll();
        actionMode = null;
    }

    /**
     * If every loaded item is selected, the whole chat is deleted in the repository and the screen
     * closes. For example, 5 of 5 selected deletes the chat, while 3 of 5 selected removes only
     * those rows through the adapter.
     */
    private void deleteSelected() {
        if (allDetailMessageAdapter != null) {
            if (allDetailMessageAdapter.getItemCount() == allDetailMessageAdapter.getSelectedCount()) {
                Repository.INSTANCE.deleteAllMessages(messageTitle, packageName);
                finish();
                return;
            } else {
                allDetailMessageAdapter.deleteSelected();
            }
        }

        // Reached only after a partial delete or when there is no adapter, because the delete-all
        // branch returns early.
        actionMode = null;
    }

    private void selectAll() {
        if (allDetailMessageAdapter != null) allDetailMessageAdapter.selectAll();
    }

    /**
     * Shows the count as text on the action mode, for example "3", and does nothing when no mode
     * is open.
     */
    private void setItemCount(int pos) {
        if (actionMode != null) actionMode.o(String.valueOf(pos));
    }

    @Override
    public void onStart() {
        super.onStart();
        n.a.a.c("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        n.a.a.c("onStop");
    }

    /**
     * The binding views are captured first, then the extras, and init runs last because it depends
     * on both.
     */
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        n.a.a.c("onCreate");
        binding.setClickHandler(new ClickHandler());
        recyclerView = binding.recyclerView;
        textViewTitle = binding.textViewTitle;
        ivProfile = binding.ivProfile;
        etReply = binding.etReply;

        setSupportActionBar(findViewById(R.id.toolbar));


        packageName = getIntent().getStringExtra(EXTRA_PACKAGE_NAME);
        messageTitle = getIntent().getStringExtra(EXTRA_MESSAGE_TITLE);
        boolean isGroup =
                getIntent().getBooleanExtra(EXTRA_IS_GROUP, false);

        textViewTitle.setText(messageTitle);
        StorageUtils.loadProfile(messageTitle, packageName, isGroup, ivProfile);

        findViewById(R.id.viewBack).setOnClickListener(v -> finish());

        init();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_detail_message_list;
    }

    /**
     * Returns true when the text is invalid, after showing a toast. For example, "" is rejected,
     * but " " passes because isEmpty does not trim.
     */
    private boolean validateEmpty(String message) {
        if (message.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.type_a_message), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    public class ClickHandler {

        /**
         * An empty field aborts the send. A successful send clears the input, and a failed send
         * keeps the text and shows a toast.
         */
        public void onReplyClick() {
            String replyText = etReply.getText().toString();
            if (DetailMessageListActivity.this.validateEmpty(replyText)) {
                return;
            }
            if (NLService.reply(context, messageTitle, packageName, replyText)) {
                etReply.setText(CHAT_NONE);
            } else {
                showToast("Cannot send message right now");
            }
        }

    }
}
