/*
 * Shows a paged list of LastMessage items for one package and lets the user select several of them
 * through a contextual action bar. Once the binding is ready, the fragment builds the adapter and
 * starts collecting the view model's search results. Each emitted PagingData hides the progress
 * bar and is handed to the adapter. A SelectionViewModel drives the action mode: enabling edition
 * opens it, selection changes update its title and its pin and mute items, and closing it clears
 * the adapter's selection.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elriren.hidelastseen.unseenblueticks.R
import app.ui.fragments.BaseBindingFragment
import com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity
import com.elriren.hidelastseen.unseenblueticks.chat.adapters.DeletedMessagesAdapter
import com.elriren.hidelastseen.unseenblueticks.chat.viewmodels.DeletedMessagesViewModel
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentDeletedMessagesBinding
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage
import com.elriren.hidelastseen.unseenblueticks.utils.Common
import com.elriren.hidelastseen.unseenblueticks.viewmodel.SelectionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.PagingData

class DeletedMessagesFragment : BaseBindingFragment<FragmentDeletedMessagesBinding>(),
    ActionMode.Callback {
    private var actionMode: ActionMode? = null
    private val selectionViewModel : SelectionViewModel by viewModels()
    /**
     * The factory is keyed on packageName, so the first access to viewModel also resolves the lazy
     * package name from the arguments.
     */
    val viewModel: DeletedMessagesViewModel by viewModels {
        DeletedMessagesViewModel.DeletedMessagesViewModelFactory.getInstance(packageName)
    }

    private val packageName : String by lazy {
        // The default is used when there are no arguments or when getInstance was given null,
        // because putString stores null and getString then returns null.
        arguments?.getString(EXTRA_PACKAGE_NAME) ?: "com.whatsapp"
    }


    companion object {
        private const val EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME"
        fun getInstance(packageName: String?): DeletedMessagesFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_PACKAGE_NAME, packageName)
            return DeletedMessagesFragment().apply { arguments = bundle }
        }
    }


    private val onMessageClick = { message : LastMessage ->
        DetailMessageListActivity.start(mContext, message)
    }
    private val onPermissionClick = {view : View ->
        Common.showNotificationPermissions(mContext)
    }

    /**
     * A true value opens the action mode and a false value closes it; both calls do nothing if the
     * mode is already in that state.
     */
    private val onEditionEnabledChanged = Observer<Boolean>{
        if(it) enableActionMode() else disableActionMode()
    }
    private val onSelectedItemsChanged = Observer<Set<Int>>{
        setItemCount(it.size)
    }
    override val resId: Int
        get() = R.layout.fragment_deleted_messages

    override fun onReady() {
        binding.textViewHistory.visibility = View.GONE
        binding.viewPermission.visibility = View.GONE
        binding.viewModel = viewModel
        init()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so a permission change made outside the fragment shows once
        // the user returns.
        viewModel.setNotificationPermission(Common.isNotificationPermissionGranted(mContext))
    }

    private fun init() {
        binding.btnPermission.setOnClickListener(onPermissionClick)
        // Must run before loadMessages: submitData reaches the adapter through a safe call, so
        // pages submitted while it is null would be dropped.
        initAdapter()
        loadMessages()
    }


    private var allMessageAdapter : DeletedMessagesAdapter? = null

    private fun initAdapter() {
        allMessageAdapter = DeletedMessagesAdapter(selectionViewModel, viewLifecycleOwner, packageName, onMessageClick)

        // Bound to viewLifecycleOwner so these observers are removed when the view is destroyed.
        selectionViewModel.selectedItemsLive.observe(viewLifecycleOwner, onSelectedItemsChanged)
        selectionViewModel.isEditionEnabledLive.observe(viewLifecycleOwner, onEditionEnabledChanged)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.recyclerView.adapter = allMessageAdapter
    }

    private var messagesMenu: Menu? = null

    private fun loadMessages() {
        // repeatOnLifecycle stops collecting when the lifecycle drops below STARTED and restarts
        // it on the next start; collectLatest cancels an unfinished submitData when newer results
        // arrive.
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.querySearchResults.collectLatest { submitData(it) }
            }
        }
    }

    private fun setItemCount(count: Int) {
        // If every selected item is pinned, only Unpin is visible; otherwise only Pin. Before
        // onCreateActionMode runs, messagesMenu is null and these updates are skipped.
        val isPinned = allMessageAdapter?.hasAllSelectedItemsPinned() ?: false
        messagesMenu?.findItem(R.id.action_unpin)?.isVisible = isPinned
        messagesMenu?.findItem(R.id.action_pin)?.isVisible = !isPinned
        val isMuted = allMessageAdapter?.hasAllSelectedItemsMuted() ?: false
        messagesMenu?.findItem(R.id.action_unmute)?.isVisible = isMuted
        messagesMenu?.findItem(R.id.action_mute)?.isVisible = !isMuted
        // The title is just the count, so three selected items show "3".
        actionMode?.title = "$count"
    }

    /**
     * Returns true only when a mode was actually open, which lets onBackPressed report whether the
     * back press was consumed.
     */
    private fun disableActionMode() : Boolean{
        if(actionMode == null) return false
        actionMode?.finish()
        actionMode = null
        return true
    }
    private fun enableActionMode(){
        if(actionMode == null) actionMode = mActivity.startSupportActionMode(this)
    }

    fun submitData(pagingData: PagingData<LastMessage>) {
        binding.progress.visibility = View.GONE
        allMessageAdapter?.submitData(mFragment.lifecycle, pagingData)
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {

        mode.menuInflater.inflate(R.menu.messages_menu, menu)
        messagesMenu = menu
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false means nothing is changed here; item visibility is managed by
        // setItemCount instead.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when(item.itemId){
            R.id.action_delete -> allMessageAdapter?.deleteSelected()
            R.id.action_mute -> allMessageAdapter?.muteSelected()
            R.id.action_pin -> allMessageAdapter?.pinSelected()
            R.id.action_select_all -> allMessageAdapter?.selectAll()
            R.id.action_unmute -> allMessageAdapter?.unmuteSelected()
            R.id.action_unpin -> allMessageAdapter?.unpinSelected()
            R.id.action_mark_read -> allMessageAdapter?.markAsRead()
            else -> return false
        }
        return true
    }



    override fun onDestroyActionMode(mode: ActionMode) {
        // Runs both when the user dismisses the bar and after finish(). Clearing the references
        // lets the next enableActionMode start a new mode.
        allMessageAdapter?.clearAll()
        messagesMenu = null
        actionMode = null
    }

    fun clearSelection() {
        disableActionMode()
    }

    fun hasNoContent(): Boolean {
        return try {
            viewModel.hasNoContent()
        }catch (e: Exception){
            true
        }
    }

    fun onBackPressed(): Boolean {
        return disableActionMode()
    }

    fun setFilter(filter: String) {
        viewModel.setFilter(filter)
    }


}
