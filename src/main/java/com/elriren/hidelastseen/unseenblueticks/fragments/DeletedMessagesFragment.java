/*
 * Lists stored LastMessage entries for one app package, opening a detail screen on tap and
 * supporting multi-select through a contextual action bar for delete, select-all and mark-as-read.
 * onReady reads the package name from the arguments, wires the views, builds the adapter and
 * starts MainViewModel loading. LiveData observers then feed lists into the adapter and switch
 * between the list and an empty-history view by count. The adapter's selection callbacks start and
 * finish the action mode, whose title tracks the selected count, and ending the mode clears the
 * adapter's selection.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.DetailMessageListActivity;
import com.elriren.hidelastseen.unseenblueticks.adapters.LastMessageAdapter;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentDeletedMessagesBinding;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.viewmodel.MainViewModel;

import f.c.c.BaseFragment;

public class DeletedMessagesFragment extends BaseFragment<FragmentDeletedMessagesBinding> implements ActionMode.Callback {
    public static final String TAG = DeletedMessagesFragment.class.getSimpleName();
    public static final String EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME";
    /**
     * Kept only when there are no arguments. If arguments exist but lack the key, getString
     * returns null and that replaces this default.
     */
    public String packageName = "com.whatsapp";

    public LastMessageAdapter allMessageAdapter;
    public RecyclerView recyclerView;
    public Button buttonPermission;
    public View textViewHistory;
    public ActionMode actionMode;

    public MainViewModel viewModel;

    /**
     * Storing the package name in arguments lets it survive fragment re-creation, where fields
     * would be lost.
     */
    public static DeletedMessagesFragment getInstance(String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PACKAGE_NAME, packageName);

        DeletedMessagesFragment fragment = new DeletedMessagesFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_deleted_messages;
    }

    @Override
    public void onReady() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            packageName = arguments.getString(EXTRA_PACKAGE_NAME);
        }
        // Runs after packageName is resolved, because getMessages passes it to the view model.
        init();
    }

    private void init() {
        recyclerView = binding.recyclerView;
        buttonPermission = binding.buttonPermission;
        textViewHistory = binding.textViewHistory;

        // Delegates to Common.showNotificationPermissions with the fragment's context.
        buttonPermission.setOnClickListener(view -> Common.showNotificationPermissions(mContext));

        initAdapter();
        getMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume so returning from settings updates the views. Granting only
        // hides the button; the list's visibility is left to the count observer.
        permissionCheck();
    }

    private void permissionCheck() {
        if (!Common.isNotificationPermissionGranted(mContext)) {
            recyclerView.setVisibility(View.GONE);
            buttonPermission.setVisibility(View.VISIBLE);
            textViewHistory.setVisibility(View.GONE);
        } else {
            buttonPermission.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        allMessageAdapter = new LastMessageAdapter(new LastMessageAdapter.OnMessageClickListener() {
            @Override
            public void updateCount(int size) {
                // The count is shown only while an action mode exists; setItemCount drops it
                // otherwise.
                setItemCount(size);
            }

            @Override
            public void onSelectionStarted() {
                enableActionMode();
            }

            @Override
            public void onSelectionFinished() {
                disableActionMode();
            }

            @Override
            public void onClick(LastMessage lastMessage, int position) {
                // Tapping opens the detail list for that message; the position is unused.
                DetailMessageListActivity.start(mContext, lastMessage);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        // With no animator at all, list updates and selection changes redraw without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(allMessageAdapter);
    }

    private void setItemCount(int size) {
        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(size));
        }
    }

    private void getMessages() {
        viewModel = new ViewModelProvider(mFragment).get(MainViewModel.class);
        // The package is assigned before loadData is called.
        viewModel.packageName = packageName;
        viewModel.loadData();

        // Observing with the view lifecycle stops updates when the view is destroyed and avoids
        // stacking observers across view re-creation.
        viewModel.lastMessageList.observe(getViewLifecycleOwner(), list -> {
            // The spinner hides on the first delivery, including an empty list.
            binding.progress.setVisibility(View.GONE);
            allMessageAdapter.submitList(list);
        });
        // The count decides the empty state: for example, 0 shows the history text and 3 shows the
        // list.
        viewModel.lastMessageCount.observe(getViewLifecycleOwner(), this::checkAdapterSize);
    }

    public void setFilter(String filter) {
        // Filters sent before getMessages has created the view model are dropped.
        if (viewModel != null) {
            viewModel.search.setValue(filter);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.messages_menu, menu);
        // Returning true is what lets the action mode start.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // False because the menu never changes after creation.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Delete and mark-read finish the mode, which clears the selection through
            // onDestroyActionMode. Select-all keeps the mode open so the user can act on the full
            // selection.
            case R.id.action_delete:
                deleteSelected();
                actionMode.finish();
                return true;
            case R.id.action_select_all:
                selectAll();
                return true;
            case R.id.action_mark_read:
                markAsRead();
                actionMode.finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Runs however the mode ends, including back, so the adapter selection and the field are
        // reset every time.
        allMessageAdapter.clearAll();
        this.actionMode = null;
    }

    public void deleteSelected() {
        allMessageAdapter.deleteSelected();
    }

    public void selectAll() {
        allMessageAdapter.selectAll();
    }

    public void clearSelection() {
        disableActionMode();
    }

    private void markAsRead() {
        allMessageAdapter.markAsRead();
    }

    private void enableActionMode() {
        // Guards against starting a second mode when selection start is reported again.
        if (actionMode == null) {
            actionMode = mActivity.startSupportActionMode(this);
        }
    }

    private void disableActionMode() {
        if (actionMode != null) {
            // finish() leads to onDestroyActionMode, which also clears the adapter selection.
            actionMode.finish();
            actionMode = null;
        }
    }

    private void checkAdapterSize(Integer size) {
        // The Integer is unboxed here.
        if (size > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            textViewHistory.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textViewHistory.setVisibility(View.VISIBLE);
        }
    }
}
