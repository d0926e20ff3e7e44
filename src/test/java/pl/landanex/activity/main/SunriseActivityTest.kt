package pl.landanex.activity.main

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import pl.landanex.R
import pl.landanex.TestData

@RunWith(RobolectricTestRunner::class)
class SunriseActivityTest {

    @Before
    fun setUp() {
        TestData.useSample()
    }

    /** Job 1: the launcher activity starts on the home tab with its toolbar and five tabs. */
    @Test
    fun startsOnHomeTab() {
        val controller = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.style.AppTheme, ReflectionHelpers.callInstanceMethod<Int>(activity, "getThemeResId"))
        val appBar = activity.binding.appBarSunrise
        assertEquals(View.VISIBLE, appBar.logo.visibility)
        assertEquals(View.GONE, appBar.titleToolbar.visibility)
        assertEquals(5, appBar.bottomNavigation.itemsCount)
        assertTrue(SunriseFragment.instance.isVisible)

        val notifications = activity.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel(activity.getString(R.string.default_notification_channel_id)))
        assertTrue(FirebaseMessaging.getInstance().topics.contains("en"))
        assertTrue(ShadowLog.getLogsForTag("MainActivity").any { it.msg.contains(FirebaseMessaging.getInstance().token.result) })
        assertEquals(1, activity.getSharedPreferences("app_rate", Context.MODE_PRIVATE).getInt("launches", 0))
        // The tab fragments are process-wide singletons: a destroyed activity frees them for the next test.
        controller.pause().stop().destroy()
    }
}
