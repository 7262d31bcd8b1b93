/*
 * Backs the deleted-messages screen for one app package with three streams: a live message count,
 * a notification-permission flag the UI pushes in, and a paged, searchable message list. Search
 * text enters through setFilter into a state flow. Each distinct value swaps in a new Pager over
 * the DAO: an empty query pages every message for the package, and any other query goes to the
 * filtered source. The nested factory is needed because the constructor takes the package name and
 * the DAO.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessageDao
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class DeletedMessagesViewModel(
    private val packageName: String,
    private val lastMessageDao: LastMessageDao)
    : ViewModel() {

    /**
     * The count LiveData is scoped to this package and feeds hasNoContent.
     */
    val lastMessageCount: LiveData<Int> = Repository.INSTANCE.getLastMessagesCount(packageName)

    /**
     * Starts true until the UI reports the real permission state through
     * setNotificationPermission.
     */
    private val _hasNotificationPermission = MutableLiveData(true)
    val hasNotificationPermission: LiveData<Boolean>
        get() = _hasNotificationPermission

    /**
     * Starts empty, so the first collection lists all messages for the package.
     */
    private val queryFlow = MutableStateFlow("")

    val querySearchResults: Flow<PagingData<LastMessage>> = queryFlow.flatMapLatest { query -> // Switches to a new flow on each change
        val formattedQuery = getFormattedQuery(query)

        when (formattedQuery) {
            // An empty query formats to "%%"
            "%%" -> {
                // A new Pager per query. cachedIn on the switched flow keeps the latest query's
                // loaded pages for the ViewModel's lifetime, so collecting again does not reload them.
                Pager(PagingConfig(pageSize = 20)) {
                    lastMessageDao.getAllLastMessagesPagingSource(packageName)
                }.flow
            }

            else -> {
                Pager(PagingConfig(pageSize = 20)) {
                    // The DAO gets the query with a % added on each side, so "abc" arrives as
                    // "%abc%".
                    lastMessageDao.getFilteredMessagesPagingSource(
                        packageName = packageName,
                        query = formattedQuery
                    )
                }.flow
            }
        }
    }.cachedIn(viewModelScope)

    private fun getFormattedQuery(query: String) = "%$query%"

    fun setFilter(query: String?) {
        // A null query is stored as "", and the state flow does not emit again for a value equal
        // to its current one.
        if (queryFlow.value != query) {
            queryFlow.value = query ?: ""
        }
    }

    fun hasNoContent(): Boolean {
        // A count that has not been emitted yet is null, and this treats it the same as zero.
        return (lastMessageCount.value ?: 0) == 0
    }

    fun setNotificationPermission(hasNotificationPermission: Boolean) {
        _hasNotificationPermission.value = hasNotificationPermission
    }

    class DeletedMessagesViewModelFactory(private val packageName: String) : ViewModelProvider.Factory {

        companion object {
            fun getInstance(packageName: String): DeletedMessagesViewModelFactory =
                DeletedMessagesViewModelFactory(packageName)
        }

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts only requests this class can satisfy and builds the ViewModel from the
            // package name and the repository's DAO.
            if (modelClass.isAssignableFrom(DeletedMessagesViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DeletedMessagesViewModel(packageName, Repository.INSTANCE.lastMessageDao) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
