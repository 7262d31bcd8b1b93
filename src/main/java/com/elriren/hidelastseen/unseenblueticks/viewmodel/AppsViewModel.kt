/*
 * Builds the list of installed supported apps in display order and publishes it through LiveData
 * from a background task started at construction. Each package in Common.supportedApps is looked
 * up in the PackageManager; missing ones are dropped and the rest become AppModels with label,
 * icon, enabled flag from Repository and a rank. loading stays true until the list has been
 * posted.
 */
package com.elriren.hidelastseen.unseenblueticks.viewmodel

import android.content.pm.PackageInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elriren.hidelastseen.unseenblueticks.App
import com.elriren.hidelastseen.unseenblueticks.persistence.AppModel
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository
import com.elriren.hidelastseen.unseenblueticks.utils.Common

import logging.AppLogger

import taskrunner.TaskRunner

class AppsViewModel : ViewModel() {
  val apps = MutableLiveData<List<AppModel>>()
  val loading = MutableLiveData(true)

  init {
    // Loads the installed supported apps and publishes them
    TaskRunner.execute {
      // postValue is used because this block runs off the main thread.
      loading.postValue(true)
      apps.postValue(getAllApps())
      loading.postValue(false)
    }
  }

  private val recommended by lazy {
    listOf("WhatsApp", "WhatsApp Business", "Messenger", "Instagram")
  }

  private fun isRecommended(name: String): Boolean {
    return recommended.contains(name)
  }

  private fun getRank(model: AppModel): Int {
    // The first match wins, so an enabled app ranks 1 whatever its name and named ranks apply only
    // to disabled apps; a disabled app not named here ranks 10.
    return when {
      model.enabled -> 1
      model.name == "WhatsApp" -> 2
      model.name == "WhatsApp Business" -> 3
      model.name == "Messenger" -> 4
      model.name == "Twitter" -> 5
      model.name == "Instagram" -> 6
      isRecommended(model.name) -> 7
      else -> 10
    }
  }

  private fun getAllApps(): MutableList<AppModel> {
    // groupBy keeps supportedApps order within each rank and toSortedMap puts ranks in ascending
    // order, giving a stable sort by rank.
    return Common.supportedApps
      .mapNotNull { mapPackageNameToAppModel(it) }
      .groupBy { it.rank }
      .toSortedMap()
      .values
      .flatten()
      .toMutableList()
  }

  /**
   * Any exception, such as the not-found error for an uninstalled package, drops that app from the
   * list.
   */
  private fun mapPackageNameToAppModel(packageName: String): AppModel? = try {
    val pm = App.context.packageManager
    val packageInfo = pm.getPackageInfo(packageName, 0)
    toAppModel(packageInfo)
  } catch (e: Exception) {
    AppLogger.d("App not installed")
    null
  }

  private fun toAppModel(info: PackageInfo): AppModel {
    return AppModel().apply {
      packageName = info.packageName
      name = info.applicationInfo!!.loadLabel(App.context.packageManager).toString()
      icon = info.applicationInfo!!.loadIcon(App.context.packageManager)
      enabled = Repository.isAppEnabled(packageName)
      // Assigned last because getRank reads the name and enabled values set just above.
      rank = this@AppsViewModel.getRank(this)
    }
  }
}
