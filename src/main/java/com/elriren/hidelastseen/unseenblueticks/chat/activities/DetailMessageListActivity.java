/*
 * Shows the message history of one chat, identified by the title and package passed as intent
 * extras, and lets the user reply to it or delete messages. onViewReady binds the views, copies
 * the extras into static fields and then calls init, which connects the adapter to live repository
 * data and to a selection listener. Starting a selection opens a contextual action mode whose
 * delete and select-all items act through the adapter, and closing it clears the selection.
 * onResume re-reads the extras, records this instance as owner of the static state and shows the
 * reply bar only when NLService can reply; onDestroy clears the title only if this instance is
 * still the owner.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.activities;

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

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.ThemedActivity;
import com.elriren.hidelastseen.unseenblueticks.adapters.DetailMessageAdapter;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityDetailMessageListBinding;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.service.BadgeHelper;
import com.elriren.hidelastseen.unseenblueticks.service.NLService;
import com.elriren.hidelastseen.unseenblueticks.utils.StorageUtils;

import logging.AppLogger;

public class DetailMessageListActivity extends ThemedActivity<ActivityDetailMessageListBinding> {
    /**
     * Intent extra keys; getStartIntent writes them, and onViewReady and onResume read them back.
     */
    public static final String EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME";
    public static final String EXTRA_MESSAGE_TITLE = "EXTRA_MESSAGE_TITLE";
    public static final String EXTRA_IS_GROUP = "EXTRA_IS_GROUP";
    /**
     * Value the static title is reset to on destroy, and the text put back into the reply field
     * after a successful send.
     */
    public static final String CHAT_NONE = "";

    private RecyclerView recyclerView;
    private TextView textViewTitle;
    private ImageView ivProfile;
    private EditText etReply;
    /**
     * Static, so the current chat's title and package outlive this instance and are shared by
     * every instance of the class; both are overwritten from the intent on view creation and again
     * on every resume.
     */
    public static String messageTitle = CHAT_NONE, packageName = CHAT_NONE;
    /**
     * Identity hash of the instance that last resumed; onDestroy compares against it, so
     * destroying an older instance after a newer one has resumed leaves the newer one's title in
     * place.
     */
    private static int keyOwner;
    private DetailMessageAdapter allDetailMessageAdapter;
    /**
     * Non-null only while the contextual selection bar is shown; it also serves as the flag that
     * stops a second bar from being started.
     */
    private ActionMode actionMode;

    private void init() {
        allDetailMessageAdapter = new DetailMessageAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Lays items out from the bottom, so a short list sits against the reply bar rather than
        // at the top.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // getItemAnimator can return null when no animator is set; turning off change animations
        // stops rows from cross-fading when they rebind, for example on a selection toggle.
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        recyclerView.setAdapter(allDetailMessageAdapter);

        BadgeHelper.updateBadgeCount(context, messageTitle, packageName);
        // Each emission hands the whole current list to the adapter; the observer is tied to this
        // activity's lifecycle, so updates stop once it is destroyed.
        Repository.INSTANCE.getAllSocialMessageLive(messageTitle, packageName).observe(this, list -> {
            allDetailMessageAdapter.addAll(list);
        });

        allDetailMessageAdapter.setOnItemClickListener(new DetailMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onSelectionStarted() {
                // Repeated selection starts while a bar is already up do not stack another action
                // mode.
                if (actionMode == null) {
                    actionMode = activity.startSupportActionMode(new ActionMode.Callback() {
                        @Override
                        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                            mode.getMenuInflater().inflate(R.menu.details_messages_menu, menu);
                            return true;
                        }

                        @Override
                        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                            // Returning false tells the framework the menu was not changed here;
                            // its items are fixed when the bar is created.
                            return false;
                        }

                        @Override
                        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                            int itemId = item.getItemId();
                            if (itemId == R.id.action_delete) {
                                // deleteSelected runs before finish; finish then triggers
                                // onDestroyActionMode, which calls reset to clear the selection
                                // and the actionMode field.
                                deleteSelected();
                                mode.finish();
                                return true;
                            } else if (itemId == R.id.action_select_all) {
                                // Select-all leaves the bar open, so the count title updates and
                                // the user can then delete.
                                selectAll();
                                return true;
                            }
                            return false;
                        }

                        @Override
                        public void onDestroyActionMode(ActionMode mode) {
                            // Runs whether the bar closed through delete, the back press or
                            // onSelectionFinished, so the selection is cleared on each of these
                            // exits.
                            reset();
                        }
                    });
                }
            }

            @Override
            public void onSelectionFinished() {
                // Finishing goes through onDestroyActionMode, which resets state, so no direct
                // reset is needed here.
                if (actionMode != null) {
                    actionMode.finish();
                }
            }

            @Override
            public void updateCount(int size) {
                // The adapter reports how many rows are selected, and that number becomes the
                // bar's title.
                setItemCount(size);
            }
        });

    }

    /**
     * Clears the adapter's selection and drops the action mode reference, so the next selection
     * can open a fresh bar.
     */
    private void reset() {
        if (allDetailMessageAdapter != null) {
            allDetailMessageAdapter.clearAll();
        }
        actionMode = null;
    }

    private void selectAll() {
        if (allDetailMessageAdapter != null) {
            allDetailMessageAdapter.selectAll();
        }
    }

    private void deleteSelected() {
        if (allDetailMessageAdapter != null) {
            // With every row selected, for example 5 of 5, the whole chat is removed through the
            // repository and the screen closes; with 3 of 5, only those rows are removed through
            // the adapter. The early return skips clearing actionMode, because the caller's
            // mode.finish resets it.
            if (allDetailMessageAdapter.getItemCount() == allDetailMessageAdapter.getSelectedCount()) {
                Repository.INSTANCE.deleteAllMessages(messageTitle, packageName);
                finish();
                return;
            } else {
                allDetailMessageAdapter.deleteSelected();
            }
        }
        actionMode = null;
    }

    /**
     * Updates the title only while a bar exists; counts reported without one are dropped.
     */
    private void setItemCount(int size) {
        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(size));
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_detail_message_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        AppLogger.d("onCreate");
        // Gives the layout's data binding a ClickHandler, whose onReplyClick sends the typed
        // reply.
        binding.setClickHandler(new ClickHandler());
        recyclerView = binding.recyclerView;
        textViewTitle = binding.textViewTitle;
        ivProfile = binding.ivProfile;
        etReply = binding.etReply;

        setSupportActionBar(findViewById(R.id.toolbar));

        // The extras are stored in the static fields before init, because init's badge update and
        // repository query read those fields.
        packageName = getIntent().getStringExtra(EXTRA_PACKAGE_NAME);
        messageTitle = getIntent().getStringExtra(EXTRA_MESSAGE_TITLE);
        boolean isGroup = getIntent().getBooleanExtra(EXTRA_IS_GROUP, false);
        textViewTitle.setText(messageTitle);

        StorageUtils.loadProfile(messageTitle, packageName, isGroup, ivProfile);

        findViewById(R.id.viewBack).setOnClickListener(v -> finish());

        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.d("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read so the static fields point at this chat again if another instance changed them
        // while this one was paused.
        packageName = getIntent().getStringExtra(EXTRA_PACKAGE_NAME);
        messageTitle = getIntent().getStringExtra(EXTRA_MESSAGE_TITLE);
        // Claims ownership of the static state for the check in onDestroy.
        keyOwner = System.identityHashCode(this);
        // Checked on every resume rather than once at creation; the reply bar is hidden when
        // NLService reports it cannot reply to this chat.
        if (NLService.canReply(messageTitle, packageName)) {
            binding.viewReply.setVisibility(View.VISIBLE);
        } else {
            binding.viewReply.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.d("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.d("onStop");
    }

    /**
     * Builds the intent carrying the three extras this activity reads; isGroup is used only to
     * load the profile image.
     */
    public static Intent getStartIntent(Context c, String messageTitle, String packageName, boolean isGroup) {
        Intent intent = new Intent(c, DetailMessageListActivity.class);
        intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        intent.putExtra(EXTRA_MESSAGE_TITLE, messageTitle);
        intent.putExtra(EXTRA_IS_GROUP, isGroup);
        return intent;
    }

    public static void start(Context c, LastMessage message) {
        // Takes the chat's title, package and group flag from a LastMessage.
        c.startActivity(getStartIntent(c, message.getMsgTitle(), message.getPackageName(), message.isGroup()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.d("onDestroy");
        // Only the owner resets the title; packageName keeps its value.
        if (keyOwner == System.identityHashCode(this)) {
            messageTitle = CHAT_NONE;
        }
    }

    public class ClickHandler {

        public void onReplyClick() {

            String replyText = etReply.getText().toString();

            if (validateEmpty(replyText)) {
                return;
            }

            // Sends through NLService using the static title and package; the field is emptied
            // only on success, so a failed send keeps the text for a retry.
            if (NLService.reply(context, messageTitle, packageName, replyText)) {
                etReply.setText(CHAT_NONE);
            } else {
                showToast("Cannot send message right now");
            }
        }

    }

    private boolean validateEmpty(String replyText) {
        // Only a zero-length string counts as empty, so text made of spaces passes; returning true
        // makes the caller stop before sending.
        if (replyText.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.type_a_message), Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }
}
