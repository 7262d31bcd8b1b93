/*
 * Hosts the main screen, a navigation drawer beside a Navigation component host whose current
 * destination drives the toolbar's title and icon. onViewReady wires the action bar, the drawer
 * toggle and the toolbar click handling, and it handles the first-run Help screen. Both lazy
 * properties are resolved on first use, which is inside onViewReady. The View overload of
 * onNavigationItemSelected maps a clicked view id to a screen or action. The MenuItem overload
 * only closes the drawer.
 */
package com.elriren.hidelastseen.unseenblueticks.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.quanefen.ads.dialogs.StartAppDialog
import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityMainBinding
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper
import com.elriren.hidelastseen.unseenblueticks.removeads.RemoveAdsActivity
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity
import com.elriren.hidelastseen.unseenblueticks.utils.Common
import com.elriren.hidelastseen.unseenblueticks.utils.Utils
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class MainActivity : ThemedActivity<ActivityMainBinding>(), NavigationView.OnNavigationItemSelectedListener {

    private val drawer: DrawerLayout by lazy { binding.drawerLayout }
    /**
     * The `as` cast is unchecked, so a missing or different fragment under nav_host_fragment fails
     * here instead of yielding null.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController ?: throw IllegalStateException("NavController is not available before onCreate()")
    }
    /**
     * Assigned in onViewReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun getContentView(): Int {
        return R.layout.activity_main
    }

    /**
     * Back closes an open drawer first and leaves the activity only when the drawer is already
     * shut.
     */
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Walk up from the nav host view to the first view that holds a NavController
        // Throws IllegalStateException when no view up the tree holds one.
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // navigateUp returns false at the start destination, and then the default Up handling
        // runs.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onViewReady(savedInstanceState: Bundle?, intent: Intent) {
        lifecycle.addObserver(StartAppDialog.INSTANCE)
        val tv = findViewById<TextView>(R.id.tvVersion)!!
        tv.text = "1.052"

        setSupportActionBar(binding.content.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        // Only nav_home is top-level, so on that screen the action bar shows the drawer icon
        // instead of an Up arrow. The loop copies the one-element set into a mutable one.
        val topLevelDestinations: MutableSet<Int> = HashSet<Int>()
        for (topLevelDestinationId in setOf(R.id.nav_home)) {
            topLevelDestinations.add(topLevelDestinationId)
        }

        // The openable layout tells NavigationUI that the drawer opens from top-level
        // destinations. The fallback listener reports Up as unhandled when there is nowhere to go.
        val appBarConfiguration: AppBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(drawer)
            .setFallbackOnNavigateUpListener { false }
            .build()
        this.appBarConfiguration = appBarConfiguration

        // Keep the action bar in sync with the current destination
        val navController = navController
        // Updates the title and Up indicator on every destination change.
        NavigationUI.setupActionBarWithNavController(activity, navController, appBarConfiguration)

        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            binding.content.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // As a drawer listener, the toggle animates its icon with the drawer's slide.
        drawer.addDrawerListener(toggle)
        // Sync the toggle indicator with the current drawer state
        toggle.syncState()

        binding.navView.setNavigationItemSelectedListener(this)
        // The drawer is touched only when navController.navigateUp() returns false.
        binding.content.toolbar.setNavigationOnClickListener {
            if (navController.navigateUp()) {
                return@setNavigationOnClickListener
            }
            drawer.openDrawer(GravityCompat.START)
        }
        // The refund entry is hidden in every case.
        binding.navMenu.navRefund.visibility = View.GONE

        // The flag is cleared before Help starts, so Help opens only on the first launch.
        if (PrefsHelper.isFirstRun()) {
            PrefsHelper.disableFirstRun()
            HelpActivity.start(context)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawer.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as selected in the NavigationView.
        return true
    }

    /**
     * The action is posted to run DRAWER_CLOSE_DELAY (200 ms) later, so the drawer.closeDrawer call below
     * takes effect first. An id not listed here does nothing.
     */
    fun onNavigationItemSelected(item: View) {
        // postDelayed on the drawer view runs the action on the main thread after the delay.
        drawer.postDelayed(
            {
                when (item.id) {
                    R.id.nav_restart_service -> {
                        showToast(getString(R.string.restart_msg))
                        Common.showNotificationPermissions(context)
                    }
                    R.id.nav_curtain_settings -> ChatCurtainSettingsActivity.start(context)
                    R.id.nav_direct_message -> WAToolsActivity.startDirectMessage(context)
                    R.id.nav_text_repeater -> WAToolsActivity.startTextRepeater(context)
                    R.id.nav_cool_text -> helpers.DialogHelper.show(activity) { WAToolsActivity.startCoolText(context) }
                    R.id.nav_emoji_maker -> helpers.DialogHelper.show(activity) { WAToolsActivity.startEmojiMaker(context) }
                    R.id.nav_blank_message -> WAToolsActivity.startBlankMessage(context)
                    R.id.nav_rate -> Utils.rateApp(context)
                    R.id.nav_settings -> SettingsActivity.start(context)
                    R.id.nav_share -> Utils.shareApp(context)
                    R.id.nav_help -> HelpActivity.start(context)
                    R.id.nav_policy -> Utils.policy(context)
                    // Finishes this activity and every activity below it in the task that shares
                    // its affinity.
                    R.id.nav_exit -> finishAffinity()
                    R.id.nav_remove_ads -> RemoveAdsActivity.start(context)
                }
            },
            DRAWER_CLOSE_DELAY.toLong()
        )
        // Runs right away, so the close animation starts before the posted action.
        drawer.closeDrawer(GravityCompat.START)
    }

    companion object {

        private const val DRAWER_CLOSE_DELAY = 200

        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            return Intent(
                context,
                MainActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
