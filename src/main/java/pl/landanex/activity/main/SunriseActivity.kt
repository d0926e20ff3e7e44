/*
 * Hosts five tab fragments in one container and switches between them from a bottom navigation
 * bar, and also sets up the drawer toggle, a rating prompt and push messaging. Assigning
 * currentPositionContainer starts every switch: its setter calls changeFragment, which picks the
 * fragment from fragmentsStack, rebuilds the options menu, restyles the toolbar and then shows
 * that fragment while hiding the rest. The menu callbacks read fragmentsStack, currentFragment and
 * currentPositionContainer as shared state. onCreate must inflate the binding and set up both bars
 * before the first assignment, because every step of a switch uses the binding.
 */
package pl.landanex.activity.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.google.android.gms.maps.MapView
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import java.util.Locale
import pl.landanex.R
import pl.landanex.databinding.ActivitySunriseBinding
import pl.landanex.library.rate.AppRate

class SunriseActivity : AppCompatActivity() {

    lateinit var binding: ActivitySunriseBinding

    /**
     * Set on every tab switch; onOptionsItemSelected casts it to send menu actions to the visible
     * tab.
     */
    private var currentFragment: Fragment? = null

    /**
     * Stays null until initFragmentStack runs. After a restore, onCreate leaves it null and
     * changeFragment builds it on first use. Index i holds the tab for bottom navigation position
     * i.
     */
    private var fragmentsStack: ArrayList<Fragment>? = null

    var currentPositionContainer: Int? = null
        set(value) {
            // The field is stored before changeFragment runs, so the rebuilt options menu reads
            // the new position. Any non-null value, even the current one, triggers a full switch.
            // A value outside 0..4 makes the stack lookup throw IndexOutOfBoundsException.
            field = value
            if (value != null)
                changeFragment(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivitySunriseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarSunrise.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = ""
        supportActionBar?.subtitle = ""

        // Warm up the maps library by creating and destroying a throwaway MapView
        Handler(Looper.getMainLooper()).post {
            // The block is posted to the main looper, so it runs after onCreate returns instead of
            // delaying the first layout. Any failure is only printed and does not stop the
            // activity.
            try {
                val mapView = MapView(applicationContext)
                mapView.onCreate(null)
                mapView.onPause()
                mapView.onDestroy()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // On a restore the stack stays null here, and changeFragment builds it when position 0 is
        // assigned below. Both paths end with the same five entries.
        if (savedInstanceState == null)
            initFragmentStack()

        initActionBarDrawerToggle()
        initBottomNavigationBar()
        // Shows the first tab on every creation, including after rotation, because the selected
        // position is not read back from savedInstanceState.
        currentPositionContainer = 0

        AppRate(this)
                .setShowIfAppHasCrashed(false)
                .setMinLaunchesUntilPrompt(10)
                .init()

        initNotification()
    }

    //[START notifications]
    private fun initNotification() {
        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26, so older devices skip this step.
            // Creating a channel with an id that already exists does not add a second channel.
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH
            ))
        }

        // If a notification message is tapped, any data accompanying the notification
        // message is available in the intent extras.
        //
        // Handle possible data accompanying notification message.
        if (intent.extras != null) {
            // Each extra is written to the debug log as a key and value pair; nothing else here
            // reads them.
            for (key in intent.extras!!.keySet()) {
                val values = intent.extras
                Log.d(TAG, "Key: " + key + " Value: " + values?.get(key))
            }
        }

        // Only two topics are used. A default language containing "pl" keeps its code, and any
        // other language falls back to "en". For example, a device set to German reports "de" and
        // is subscribed to "en".
        var lang = Locale.getDefault().language
        if (!lang.contains("pl"))
            lang = "en"
        Firebase.messaging
                .subscribeToTopic(lang)
                .addOnCompleteListener { task ->
                    var msg = getString(R.string.msg_subscribed)
                    // The listener only logs the outcome; a failed subscription is not retried.
                    if (!task.isSuccessful) {
                        msg = getString(R.string.msg_subscribe_failed)
                    }
                    Log.d(TAG, msg)
                }

        // Get token
        Firebase.messaging
                .token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // On failure the token is not logged and the listener returns early, so
                        // task.result is read only after success.
                        Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                        return@addOnCompleteListener
                    }
                    // Get new FCM registration token
                    val token = task.result
                    // Log
                    val msg = getString(R.string.msg_token_fmt, token)
                    Log.d(TAG, msg)
                }
    }
    //[END notifications]

    companion object {
        private const val TAG = "MainActivity"
    }

    private fun initFragmentStack() {
        // Replaces any previous list, so a second call rebuilds all five entries.
        fragmentsStack = ArrayList()

        // These indices must match the bottom navigation positions and the 0..4 cases in
        // reloadToolbar and onCreateOptionsMenu. The instances are lazy singletons, so a rebuilt
        // stack holds the same fragments, except those that the fragment manager restored after
        // recreation under their tags: those are used, so no tab is added twice.
        fragmentsStack!!.add(0, supportFragmentManager.findFragmentByTag("0") ?: SunriseFragment.instance)
        fragmentsStack!!.add(1, supportFragmentManager.findFragmentByTag("1") ?: QuizFragment.instance)
        fragmentsStack!!.add(2, supportFragmentManager.findFragmentByTag("2") ?: PhotosFragment.instance)
        fragmentsStack!!.add(3, supportFragmentManager.findFragmentByTag("3") ?: LineupFragment.instance)
        fragmentsStack!!.add(4, supportFragmentManager.findFragmentByTag("4") ?: MapFragment.instance)
    }

    private fun initActionBarDrawerToggle() {
        val drawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.appBarSunrise.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)

        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_options)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
    }

    /**
     * Each fragment is added with its index as its tag, which lets initFragmentStack find it again
     * through findFragmentByTag after recreation. A fragment is added once and after that only
     * shown or hidden, so the tabs keep their views and state between switches.
     */
    private fun displayFragment(id: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (fragmentsStack!![id].isAdded)
            fragmentTransaction.show(fragmentsStack!![id])
        else
            fragmentTransaction.add(R.id.container, fragmentsStack!![id], id.toString())

        // Every other tab that is already added gets hidden in the same transaction, so only the
        // selected tab is visible after the commit.
        for (i in 0 until fragmentsStack!!.size) {
            if (i == id)
                continue
            if (fragmentsStack!![i].isAdded)
                fragmentTransaction.hide(fragmentsStack!![i])
        }
        // Allows the commit even after the state has been saved, at the cost that such a
        // transaction may not survive a later restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun changeFragment(selectedPosition: Int) {
        // fragmentsStack is null when the activity was recreated, because onCreate skipped
        // initFragmentStack.
        if (fragmentsStack != null)
            currentFragment = fragmentsStack!![selectedPosition]
        else {
            initFragmentStack()
            currentFragment = fragmentsStack!![selectedPosition]
        }
        // The menu is rebuilt through onCreateOptionsMenu, which inflates the menu resource for
        // the position the setter already stored.
        invalidateOptionsMenu()
        reloadToolbar(selectedPosition)
        displayFragment(selectedPosition)
    }

    private fun reloadToolbar(selectedPosition: Int) {
        // Position 0 shows the logo and the drawer icon. Positions 1 to 4 show a text title and
        // hide the home button, so the toolbar's drawer icon appears only on the first tab. Values
        // outside 0..4 leave the toolbar unchanged.
        if (selectedPosition == 0) {
            binding.appBarSunrise.logo.visibility = View.VISIBLE
            binding.appBarSunrise.titleToolbar.visibility = View.GONE
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_options)
        } else if (selectedPosition in 1..4) {
            binding.appBarSunrise.logo.visibility = View.GONE
            binding.appBarSunrise.titleToolbar.visibility = View.VISIBLE
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        // The title text is also set for position 0, even though it stays hidden there.
        when (selectedPosition) {
            0 -> binding.appBarSunrise.titleToolbar.text = getString(R.string.sunrise_activity_label_1)
            1 -> binding.appBarSunrise.titleToolbar.text = getString(R.string.sunrise_activity_label_2)
            2 -> binding.appBarSunrise.titleToolbar.text = getString(R.string.sunrise_activity_label_3)
            3 -> binding.appBarSunrise.titleToolbar.text = getString(R.string.sunrise_activity_label_4)
            4 -> binding.appBarSunrise.titleToolbar.text = getString(R.string.sunrise_activity_label_5)
        }
    }


    /***********************************************************************************************
     *  Drawer                                                                                     *
     **********************************************************************************************/
    override fun onBackPressed() {
        // Back closes an open drawer first; only when the drawer is closed does it reach the
        // default behaviour.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /***********************************************************************************************
     *  Top menu                                                                                   *
     **********************************************************************************************/
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.

        when {
            // A null position inflates nothing but still returns true, so an empty menu is shown.
            currentPositionContainer == 0 -> {
                menuInflater.inflate(R.menu.sunrise, menu)
            }
            currentPositionContainer == 1 -> {
                menuInflater.inflate(R.menu.sunrise_quiz, menu)
            }
            currentPositionContainer == 2 -> {
                menuInflater.inflate(R.menu.sunrise_gallery, menu)
            }
            currentPositionContainer == 3 -> {
                menuInflater.inflate(R.menu.sunrise_lineup, menu)
            }
            currentPositionContainer == 4 -> {
                menuInflater.inflate(R.menu.sunrise_map, menu)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The as? cast gives null when another tab is current; the item then does nothing but
            // is still reported as handled.
            R.id.action_sunrise_artists -> {
                (currentFragment as? LineupFragment)?.actionSunriseArtists()
                return true
            }
            R.id.action_sunrise_map -> {
                (currentFragment as? MapFragment)?.actionSunriseMap()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /***********************************************************************************************
     *  Bottom Navigation Bar                                                                      *
     **********************************************************************************************/
    private fun initBottomNavigationBar() {
        // Create items
        val adapter = AHBottomNavigationAdapter(this, R.menu.bottom_navigation_menu)
        adapter.setupWithBottomNavigation(binding.appBarSunrise.bottomNavigation)

        // Change title font
        binding.appBarSunrise.bottomNavigation.setTitleTypeface(ResourcesCompat.getFont(this, R.font.cerapro_bold))

        // Disable the translation inside the CoordinatorLayout
        binding.appBarSunrise.bottomNavigation.isBehaviorTranslationEnabled = false

        // Set accent and background colors
        binding.appBarSunrise.bottomNavigation.accentColor = Color.parseColor("#FFFFFF")
        // White is used for the selected item and opaque black for the bar.
        binding.appBarSunrise.bottomNavigation.defaultBackgroundColor = Color.parseColor("#FF000000")

        // Always show titles
        binding.appBarSunrise.bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW

        // Manage titles
        binding.appBarSunrise.bottomNavigation.setTitleTextSizeInSp(11f, 10f)

        // Set listeners
        binding.appBarSunrise.bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            if (wasSelected) {
                // Reselecting the current tab is accepted but does not reassign the position, so
                // the fragment is not shown again and the menu is not rebuilt.
                return@setOnTabSelectedListener true
            }
            // This assignment runs the setter, which performs the whole switch.
            currentPositionContainer = position
            true
        }
    }
}
