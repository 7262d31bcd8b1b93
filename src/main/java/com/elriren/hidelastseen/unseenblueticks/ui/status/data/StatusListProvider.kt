/*
 * Cuts a fixed in-memory status list into pages by index and clamps the last page: with 10 items
 * and pageSize 4, page 2 holds indices 8–9 and page 3 is empty.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status.data

import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status

class StatusListProvider(val list: List<Status>) {

    fun getStatusList(page: Int, pageSize: Int): List<Status> {
        if (page * pageSize > list.size) {
            return emptyList()
        }
        val end = if ((pageSize * page + pageSize) > list.size) list.size else (pageSize * page + pageSize)
        return list.subList(page * pageSize, end)
    }
}
