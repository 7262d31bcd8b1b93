package com.elriren.hidelastseen.unseenblueticks.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityMainBinding
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity
import com.elriren.hidelastseen.unseenblueticks.utils.Common
import com.elriren.hidelastseen.unseenblueticks.utils.Utils
import k1.`f0_2$a`
import k1.`f0_2$b`
import k1.j_2
import n1.b_2
import wc.c_2
import wc.`c_2$a`
import wc.f_2
import wc.i_2

class MainActivity : ThemedActivity<ActivityMainBinding>(), NavigationView.a_2 {

    private val drawer: DrawerLayout by lazy { binding.drawerLayout }
    private val navController: j_2 by lazy {
        val navHostFragment =
            supportFragmentManager.G(R.id.nav_host_fragment) as NavHostFragment
        // The lookup runs on first use. If nav_host_fragment is not yet attached, the cast or the
        // null check throws.
        navHostFragment.r ?: throw IllegalStateException("NavController is not available before onCreate()")
    }
    private lateinit var appBarConfiguration: b_2

    override fun getContentView(): Int {
        return R.layout.activity_main
    }

    override fun onBackPressed() {
        if (drawer.n()) {
            drawer.b()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Walk up from the nav host view to the first view that holds a NavController
        val view: View = e0.a_2.f(activity)
        val sequence = i_2.z(f_2.y(view, `f0_2$a`.r), `f0_2$b`.r) as c_2
        val iterator = `c_2$a`(sequence)
        // Only the first match in the sequence is used. An empty sequence throws instead of
        // returning false.
        val navController = (if (!iterator.hasNext()) null else iterator.next()) as j_2?
            ?: throw IllegalStateException(
                "Activity $activity does not have a NavController set on ${R.id.nav_host_fragment}"
            )
        // When the controller does not take the up action, the default activity handling decides.
        return navController.m() || super.onSupportNavigateUp()
    }

    override fun onViewReady(savedInstanceState: Bundle?, intent: Intent) {
        val tv = findViewById<TextView>(R.id.tvVersion)
        // This is fixed text and does not follow the build's version.
        tv.text = "1.052"

        setSupportActionBar(binding.content.toolbar)
        supportActionBar?.n()
        val topLevelDestinations: MutableSet<Int> = HashSet<Int>()
        // Only R.id.nav_home goes into the top-level set.
        for (topLevelDestinationId in setOf(R.id.nav_home)) {
            topLevelDestinations.add(topLevelDestinationId)
        }

        val appBarConfiguration: b_2 = b_2(
            topLevelDestinations,
            drawer,
            b_2.a_2 { false /* fallbackOnNavigateUpListener */ },
            null
        )
        this.appBarConfiguration = appBarConfiguration

        // Keep the action bar in sync with the current destination
        val navController = navController
        // The listener hears only later changes, so it is called once here with the last entry of
        // g_4. When g_4 is empty, that call is skipped.
        val listener = n1.a_2(activity, appBarConfiguration)
        navController.q.add(listener)
        if (!navController.g_4.isEmpty()) {
            val current = navController.g_4.last()
            listener.a(navController, current.s, current.t)
        }

        val toggle: androidx.appcompat.app.b_2 = androidx.appcompat.app.b_2(
            this,
            drawer,
            binding.content.toolbar
        )
        // K starts out null, so the list is created before the toggle is added.
        if (drawer.K == null) {
            drawer.K = ArrayList()
        }
        drawer.K.add(toggle)
        // Sync the toggle indicator with the current drawer state
        if (toggle.b.n()) {
            toggle.e(1F)
        } else {
            toggle.e(0F)
        }
        val arrow: i.d_2 = toggle.c
        val contentDescRes =
            if (toggle.b.n()) toggle.e else toggle.d
        // The warning is logged at most once, because f is set to true after it.
        if (!toggle.f && !toggle.a.b()) {
            Log.w(
                "ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon" +
                        " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);"
            )
            toggle.f = true
        }
        toggle.a.a(arrow, contentDescRes)

        binding.navView.setNavigationItemSelectedListener(this)
        // The drawer is touched only when navController.m() returns false.
        binding.content.toolbar.setNavigationOnClickListener {
            if (navController.m()) {
                return@setNavigationOnClickListener
            }
            drawer.r()
        }
        // The refund entry is always hidden.
        binding.navMenu.navRefund.visibility = View.GONE

        // The flag is cleared before the help screen opens, so that screen shows once even if the
        // user leaves it at once.
        if (PrefsHelper.isFirstRun()) {
            PrefsHelper.disableFirstRun()
            HelpActivity.start(context)
        }
    }

    /**
     * Menu selections only close the drawer and report the item as handled. Item actions run
     * through the View overload.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawer.b()
        return true
    }

    /**
     * The action is posted to run DRAWER_CLOSE_DELAY (200 ms) later, so the drawer.b() call below
     * takes effect first. An id not listed here does nothing.
     */
    fun onNavigationItemSelected(item: View) {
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
                    R.id.nav_cool_text -> c4.b_2.c(activity) { WAToolsActivity.startCoolText(context) }
                    R.id.nav_emoji_maker -> c4.b_2.c(activity) { WAToolsActivity.startEmojiMaker(context) }
                    R.id.nav_blank_message -> WAToolsActivity.startBlackMessage(context)
                    R.id.nav_rate -> Utils.rateApp(context)
                    R.id.nav_settings -> SettingsActivity.start(context)
                    R.id.nav_share -> Utils.shareApp(context)
                    R.id.nav_help -> HelpActivity.start(context)
                    R.id.nav_policy -> Utils.policy(context)
                    R.id.nav_exit -> finishAffinity()
                }
            },
            DRAWER_CLOSE_DELAY.toLong()
        )
        drawer.b()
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
            // Unlike getStartIntent, this adds no flags.
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
