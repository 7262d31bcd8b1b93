/*
 * Shows app entries in a RecyclerView and binds each AppModel to its row through data binding.
 * Tapping a row toggles its model, stores it with Repository.insert and redraws the row. Packages
 * in the always-enabled set are refused with a toast. The list is fixed at construction and is not
 * observed for changes.
 */
package com.elriren.hidelastseen.unseenblueticks.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutAppBinding
import com.elriren.hidelastseen.unseenblueticks.extensions.showToast
import com.elriren.hidelastseen.unseenblueticks.persistence.AppModel
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository
import com.elriren.hidelastseen.unseenblueticks.utils.Common

class AppAdapter(private val appList: List<AppModel>) :
    RecyclerView.Adapter<AppAdapter.AppHolder>() {
    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        holder.bindView(appList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppHolder {
        return AppHolder(
            LayoutAppBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return appList.size
    }

    inner class AppHolder(val binding: LayoutAppBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(appModel: AppModel) {
            binding.appModel = appModel
            binding.viewApp.setOnClickListener { v: View? ->
                // Variants that are always enabled cannot be toggled off
                if (Common.WHATS_APP_VARIANTS_ALWAYS_ENABLED.contains(appModel.packageName)) {
                    itemView.context.showToast("Can't remove " + appModel.name + ".")
                } else {
                    // toggle changes the model object held in appList, so the rebind shows the new
                    // state without replacing the list entry.
                    appModel.toggle()
                    Repository.insert(appModel)
                }
                // Runs in both branches. The position is read at click time rather than captured
                // in bindView, so it stays correct if rows shift.
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }

}
