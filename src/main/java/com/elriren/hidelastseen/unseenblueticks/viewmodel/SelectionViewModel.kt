package com.elriren.hidelastseen.unseenblueticks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Multi-selection of list rows by adapter position. Edition mode is on while anything is
 * selected.
 */
class SelectionViewModel : ViewModel() {

    private val _selectedItemsLive = MutableLiveData<Set<Int>>(emptySet())
    val selectedItemsLive: LiveData<Set<Int>>
        get() = _selectedItemsLive

    private val _isEditionEnabledLive = MutableLiveData(false)
    val isEditionEnabledLive: LiveData<Boolean>
        get() = _isEditionEnabledLive

    val selectedItems: Set<Int>
        get() = _selectedItemsLive.value ?: emptySet()

    val isEditionEnabled: Boolean
        get() = _isEditionEnabledLive.value == true

    fun onToggleSelect(position: Int) {
        val items = selectedItems.toMutableSet()
        if (!items.remove(position)) items.add(position)
        update(items)
    }

    /**
     * Selects every position from 0 to lastIndex, both included.
     */
    fun onSelectAll(lastIndex: Int) {
        update((0..lastIndex).toSet())
    }

    fun clearSelection() {
        update(emptySet())
    }

    /**
     * The edition flag goes first, so the action mode (and its menu) exists when observers of
     * the selection update its title and items.
     */
    private fun update(items: Set<Int>) {
        val editing = items.isNotEmpty()
        if (_isEditionEnabledLive.value != editing) _isEditionEnabledLive.value = editing
        _selectedItemsLive.value = items
    }
}
