/*
 * Serves statuses to the Paging library in pages keyed by page number, reading each page from a
 * StatusListProvider.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status.data

import androidx.paging.PageKeyedDataSource
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status

class StatusDataSource(private val provider: StatusListProvider) : PageKeyedDataSource<Int, Status>() {

    /**
     * Page 0 is loaded at the initial size. There is no previous page, and the next key is 1.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Status>) {
        callback.onResult((provider.getStatusList(0, params.requestedLoadSize)), null, 1)
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Status>) {
        // The previous key is one lower, but it stops at 1 because page 0 came from loadInitial;
        // for example, key 3 gives 2 and key 1 gives null.
        callback.onResult(provider.getStatusList(params.key, params.requestedLoadSize), if (params.key > 1) params.key - 1 else null)
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Status>) {
        // The next key always grows by one; past the end the provider returns an empty page.
        callback.onResult(provider.getStatusList(params.key, params.requestedLoadSize), params.key + 1)
    }
}
