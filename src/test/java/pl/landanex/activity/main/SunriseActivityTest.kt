/*
 * Robolectric tests for the launcher activity SunriseActivity and for the rate prompt built on
 * AppRate. Every test loads TestData's sample set, then launches through launch(), which first
 * tears down any activity a previous launch left in controller. Tests click views and then drain
 * the main looper with idle(), because posted work runs only when the looper is idled. The rate
 * tests seed and read the launch counter kept in the "app_rate" shared preferences, the same file
 * the activity's launch counts go into.
 */
package pl.landanex.activity.main

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.core.view.children
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import pl.landanex.R
import pl.landanex.TestData
import pl.landanex.library.rate.AppRate

/**
 * The runner gives every test a new application, so shared preferences such as the launch counter
 * start empty unless a test seeds them.
 */
@RunWith(RobolectricTestRunner::class)
class SunriseActivityTest {

    @Before
    fun setUp() {
        TestData.useSample()
    }

    // The tab fragments are process-wide singletons: a destroyed activity frees them for the next launch.
    private var controller: ActivityController<SunriseActivity>? = null

    @After
    fun tearDown() {
        // Pause, stop and destroy run in lifecycle order. The ?. chain does nothing when no
        // activity was launched.
        controller?.pause()?.stop()?.destroy()
        // Cleared so that the second call does not destroy the same activity again. launch() calls
        // tearDown and @After calls it too.
        controller = null
    }

    private fun launch(): SunriseActivity {
        // tenthStartPromptsToRate launches twice in one test and relies on the first activity
        // being gone before the second starts.
        tearDown()
        // setup() drives create, start, postCreate, resume and visible, so the activity is on
        // screen when it returns.
        controller = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        idle()
        return controller!!.get()
    }

    /**
     * Runs every task queued on the main looper up to the current clock time. Tasks delayed past
     * now stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun prefs(context: Context) = context.getSharedPreferences("app_rate", Context.MODE_PRIVATE)

    /** Job 1: the launcher activity starts on the home tab with its toolbar and five tabs. */
    @Test
    fun startsOnHomeTab() {
        val activity = launch()

        // getThemeResId is a hidden platform method, so it is reached through reflection to check
        // the theme the activity runs with.
        assertEquals(R.style.AppTheme, ReflectionHelpers.callInstanceMethod<Int>(activity, "getThemeResId"))
        val appBar = activity.binding.appBarSunrise
        assertEquals(View.VISIBLE, appBar.logo.visibility)
        assertEquals(View.GONE, appBar.titleToolbar.visibility)
        assertEquals(5, appBar.bottomNavigation.itemsCount)
        assertTrue(SunriseFragment.instance.isVisible)

        val notifications = activity.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel(activity.getString(R.string.default_notification_channel_id)))
        // Robolectric's default locale is English, so the "en" topic is expected.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("en"))
        // Passes if any line logged under the "MainActivity" tag contains the messaging token.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").any { it.msg.contains(FirebaseMessaging.getInstance().token.result) })
        // The counter starts at 0 in fresh preferences, so one launch reads 1.
        assertEquals(1, prefs(activity).getInt("launches", 0))
    }

    /** Job 1: under a Polish locale the "pl" topic is subscribed, not "en". */
    @Test
    @Config(qualifiers = "pl-rPL")
    fun subscribesPolishTopic() {
        // Cleared first so the exact-set check below shows what this launch alone subscribed.
        FirebaseMessaging.getInstance().topics.clear()
        launch()
        assertEquals(setOf("pl"), FirebaseMessaging.getInstance().topics)
    }

    /** Job 2: each tab shows its fragment alone, its title, logo only on home, its menu; back closes the drawer first. */
    @Test
    fun switchesTabsAndDrawer() {
        val activity = launch()
        val appBar = activity.binding.appBarSunrise
        // Listed in bottom navigation order, so index i is the fragment of tab i.
        val fragments = listOf(SunriseFragment.instance, QuizFragment.instance, PhotosFragment.instance,
            LineupFragment.instance, MapFragment.instance)
        val titles = listOf(R.string.sunrise_activity_label_1, R.string.sunrise_activity_label_2,
            R.string.sunrise_activity_label_3, R.string.sunrise_activity_label_4, R.string.sunrise_activity_label_5)
        // Only tabs 3 and 4 add a toolbar menu item. null marks the tabs without one.
        val menus = listOf(null, null, null, R.id.action_sunrise_artists, R.id.action_sunrise_map)

        // Visits every tab and ends on home, so tab 0's logo and title state is checked after
        // switching away from it.
        for (tab in listOf(1, 2, 3, 4, 0)) {
            appBar.bottomNavigation.getViewAtPosition(tab).performClick()
            idle()
            assertEquals(tab, activity.currentPositionContainer)
            // Exactly one fragment is visible, the one whose index equals the tab.
            fragments.forEachIndexed { i, fragment -> assertEquals(i == tab, fragment.isVisible) }
            assertEquals(activity.getString(titles[tab]), appBar.titleToolbar.text)
            assertEquals(if (tab == 0) View.VISIBLE else View.GONE, appBar.logo.visibility)
            assertEquals(if (tab == 0) View.GONE else View.VISIBLE, appBar.titleToolbar.visibility)
            val menu = appBar.toolbar.menu
            // Each menu id must be present only on its own tab. For example, on tab 4
            // action_sunrise_map is found and action_sunrise_artists is not.
            menus.filterNotNull().forEach { assertEquals(it == menus[tab], menu.findItem(it) != null) }
        }

        // Reselecting the current tab does not reload it.
        appBar.titleToolbar.text = "unchanged"
        // If reselection reloaded the home tab, the title would be set again and the marker text
        // would be lost.
        appBar.bottomNavigation.getViewAtPosition(0).performClick()
        idle()
        assertEquals("unchanged", appBar.titleToolbar.text)

        val drawer = activity.binding.drawerLayout
        // Robolectric draws no frames: the drawer's slide is run to its end by hand.
        fun settle() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            drawer.computeScroll()
            idle()
        }
        // The toolbar's first ImageButton child is the navigation button that opens the drawer.
        appBar.toolbar.children.filterIsInstance<ImageButton>().first().performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // With the drawer open, back must close it and leave the activity running.
        activity.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        // With the drawer closed, back falls through to finishing the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Job 2 after a rotation: each opened tab is there once, in its restored fragment, and one shows; the old views are let go. */
    @Test
    fun recreationKeepsOneFragmentPerTab() {
        // A lambda rather than a stored view, because recreate() replaces the activity and its
        // binding.
        val navigation = { controller!!.get().binding.appBarSunrise.bottomNavigation }
        launch()
        // Tab 3 is never opened, so no fragment tagged "3" should exist after recreation.
        for (tab in listOf(1, 2, 4)) {
            navigation().getViewAtPosition(tab).performClick()
            idle()
        }
        controller!!.recreate()
        // The map tab adds its map from a thread.
        repeat(100) { idle(); Thread.sleep(10) }
        val manager = controller!!.get().supportFragmentManager
        fun shown() = manager.fragments.filter { it.isVisible }.map { it.tag }
        // Tags are tab positions. Sorting makes the check independent of fragment order, and a
        // duplicated tab would appear twice in the list.
        assertEquals(listOf("0", "1", "2", "4"), manager.fragments.mapNotNull { it.tag }.sorted())
        // Home shows after recreation even though the map tab was the last one selected.
        assertEquals(listOf("0"), shown())
        // A second map fragment in the restored map tab would make this count 2.
        assertEquals(1, manager.findFragmentByTag("4")!!.childFragmentManager.fragments.size)
        navigation().getViewAtPosition(2).performClick()
        idle()
        assertEquals(listOf("2"), shown())
        for (fragment in listOf(SunriseFragment.instance, QuizFragment.instance, PhotosFragment.instance))
            // A null _binding means each fragment let go of the views it held from the destroyed
            // activity.
            assertNull(ReflectionHelpers.getField(fragment, "_binding"))
    }

    /** Job 17: the tenth start of SunriseActivity shows the rate prompt; "rate" opens the store page. */
    @Test
    fun tenthStartPromptsToRate() {
        // Seeded at 8, so the first launch counts 9 and the second counts 10.
        prefs(RuntimeEnvironment.getApplication()).edit().putInt("launches", 8).commit()
        launch()
        // At launch 9 no prompt has been shown yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        val activity = launch()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(10, prefs(activity).getInt("launches", 0))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store address is built from the app's own package name.
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
    }

    /** Job 17: "later" asks again on the next launch, "no" never again; a recorded crash stops the prompt. */
    @Test
    fun rateChoicesAndCrash() {
        // A plain Activity hosts AppRate, so only the AppRate calls below touch the counter.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = prefs(activity)
        // Each call acts as one app launch. It drops earlier dialogs, initialises AppRate with a
        // threshold of 10, and returns the dialog shown, or null.
        fun launch(): AlertDialog? {
            idle()
            ShadowAlertDialog.reset()
            // setShowIfAppHasCrashed(false) means a recorded crash must suppress the prompt.
            AppRate(activity).setShowIfAppHasCrashed(false).setMinLaunchesUntilPrompt(10).init()
            idle()
            return ShadowAlertDialog.getLatestAlertDialog()
        }

        // Seeded at 9, so the first call counts 10 and prompts.
        prefs.edit().putInt("launches", 9).commit()
        // The neutral button is "later", so launch 11 must prompt again.
        launch()!!.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // The negative button is "no", so launch 12 must not prompt.
        launch()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNull(launch())
        // The three calls count 10, 11 and 12. Declining stops the prompt, not the counting.
        assertEquals(12, prefs.getInt("launches", 0))

        // The default handler is process-wide, so it is saved here and put back in finally for
        // later tests.
        val original = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // clear() drops the earlier "no" choice, and 20 is already past the threshold, so the
            // next launch prompts.
            prefs.edit().clear().putInt("launches", 20).commit()
            Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
            assertNotNull(launch())
            // Raises a simulated crash through whatever default handler is in place after
            // AppRate's init.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException())
            // After the recorded crash, a launch past the threshold shows no dialog.
            assertNull(launch())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
