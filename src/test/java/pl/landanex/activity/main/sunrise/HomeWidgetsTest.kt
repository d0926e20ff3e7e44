/*
 * Robolectric tests for the home tab's weather, photo strip and info tile widgets, and for the
 * SunriseDS reads behind them. Each test writes a database document through TestData, launches
 * SunriseActivity with home(), and picks its widget from the child fragments of the fragment
 * tagged "0". entry() builds weather JSON with timestamps counted from local midnight, so each
 * entry lands in a known day and hour whatever the run date. tearDown destroys the launched
 * activity after each test.
 */
package pl.landanex.activity.main.sunrise

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pl.landanex.R
import pl.landanex.TestData
import pl.landanex.activity.main.PhotosFragment
import pl.landanex.activity.main.SunriseActivity
import pl.landanex.activity.main.sunrise.info.Dojazd
import pl.landanex.activity.main.sunrise.info.Hotnews
import pl.landanex.activity.main.sunrise.info.Informacje
import pl.landanex.activity.main.sunrise.info.Miasto
import pl.landanex.activity.main.sunrise.info.Nocleg
import pl.landanex.activity.main.sunrise.info.Socialmedia
import pl.landanex.model.WeatherData
import pl.landanex.service.data.SunriseDS

@RunWith(RobolectricTestRunner::class)
class HomeWidgetsTest {

    /**
     * Today's local midnight in epoch seconds. entry() adds 86400 per day and 3600 per hour to it.
     */
    private val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
    private var controller: ActivityController<SunriseActivity>? = null

    @Before
    fun setUp() = TestData.useEmpty()

    @After
    fun tearDown() {
        // weatherSlotRules launches nothing, so controller can be null and the ?. chain then does
        // nothing.
        controller?.pause()?.stop()?.destroy()
    }

    /** One weather entry: [day] days from today at [hour], [temp] in Kelvin (null: none). */
    private fun entry(day: Int, hour: Int, temp: Any?, icon: String) =
        """{"dt": ${midnight + day * 86400 + hour * 3600}, "main": {"humidity": 50${temp?.let { ", \"temp\": $it" } ?: ""}}, "weather": [{"icon": "$icon"}]}"""

    /**
     * Each call writes a whole new "default" document, replacing any earlier weather list.
     */
    private fun weather(vararg entries: String) =
        TestData.database("default", """{"weather": {"details": {"list": [${entries.joinToString()}]}}}""")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Launches the app; the home tab's widget fragments. */
    private fun home(): androidx.fragment.app.FragmentManager {
        controller = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        idle()
        // Tag "0" is the home tab's fragment; its child manager holds the widgets.
        return controller!!.get().supportFragmentManager.findFragmentByTag("0")!!.childFragmentManager
    }

    /**
     * createdFromResId tells which drawable resource the image was loaded from.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    /** Job 3: three days' icons and day/night temperatures, and the weekday after tomorrow. */
    @Test
    fun weatherShowsThreeDays() {
        // Temperatures are in Kelvin. For example, 293.15 minus 273.15 gives the 20° expected for
        // today's day.
        weather(entry(0, 12, 293.15, "01d"), entry(0, 23, 283.15, "01n"), entry(1, 12, 295.15, "02d"),
            entry(1, 23, 285.15, "02n"), entry(2, 12, 297.15, "10d"), entry(2, 23, 280.15, "10n"))
        // single() also asserts that there is exactly one weather widget.
        val widget = home().fragments.filterIsInstance<WeatherWD>().single().requireView()
        fun text(id: Int) = widget.findViewById<TextView>(id).text.toString()
        fun image(id: Int) = widget.findViewById<ImageView>(id).resId()

        assertEquals(listOf(R.drawable.weather01d, R.drawable.weather02d, R.drawable.weather10d),
            listOf(image(R.id.todayImage), image(R.id.tomorrowImage), image(R.id.nextdayImage)))
        assertEquals(listOf("20°", "10°", "22°", "12°", "24°", "7°"),
            listOf(R.id.todayTempDay, R.id.todayTempNight, R.id.tomorrowTempDay, R.id.tomorrowTempNight,
                R.id.nextdayTempDay, R.id.nextdayTempNight).map { text(it) })
        // Locale.US is used because the test runs under the default English locale.
        val weekday = LocalDate.now().plusDays(2).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
        assertEquals(weekday.uppercase(), text(R.id.nextdayLabel))

        // Coming back refetches: an unknown icon keeps the image, a missing night hides today's night.
        weather(entry(0, 12, 300, "99x"))
        // Leaving and returning to the activity triggers a fresh weather read.
        controller!!.pause().stop().start().resume()
        idle()
        // "99x" has no matching drawable, so today's image stays the one loaded before.
        assertEquals(R.drawable.weather01d, image(R.id.todayImage))
        // 300 minus 273.15 is 26.85, which rounds to 27.
        assertEquals("27°", text(R.id.todayTempDay))
        assertEquals(View.GONE, widget.findViewById<View>(R.id.todayTempNight).visibility)
    }

    /** SunriseDS.getWeather's slot rules and getDetails' rounding and fallback without temp. */
    @Test
    fun weatherSlotRules() {
        // Expected by the asserts below: the 03:00 entry is today's day, and 270.15 K gives -3°.
        // The 22:00 entry leaves today's night empty. Tomorrow takes 11:00 over 10:00, and 275.0 K
        // rounds 1.85 to 2°. A night entry without temp reads 0°. 290.0 K rounds 16.85 to 17°.
        // After tomorrow has no night, although a 23:00 entry follows the day-3 one.
        weather(entry(0, 3, 270.15, "01d"), entry(0, 22, 280.0, "01n"), entry(1, 10, 280.0, "02d"),
            entry(1, 11, 275.0, "03d"), entry(1, 23, null, "03n"), entry(2, 11, 290.0, "04d"),
            entry(3, 1, 280.0, "09n"), entry(2, 23, 280.0, "10n"))
        var data: WeatherData? = null
        SunriseDS.instance.getWeather { data = it }
        // The callback result is delivered only once the main looper runs.
        idle()
        val w = data!!
        assertEquals("-3°" to "01d", w.today.day!!.let { it.temp to it.icon })
        assertNull(w.today.night)
        assertEquals("2°" to "03d", w.tomorrow.day!!.let { it.temp to it.icon })
        assertEquals("0°", w.tomorrow.night!!.temp)
        assertEquals("17°", w.afterTomorrow.day!!.temp)
        assertNull(w.afterTomorrow.night)
    }

    /** Job 4: the latest 20 photos show in the strip; tapping one switches to the photos tab. */
    @Test
    fun latestPhotosOpenPhotosTab() {
        // Writes photo ids 10 to 34, which is 25 photos, so the strip has more than it may show.
        TestData.database("wp-db.example", (10..34).joinToString(prefix = """{"photos": {""", postfix = "}}") { "\"$it\": \"p$it.jpg\"" })
        val strip = home().fragments.filterIsInstance<GalleryWD>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Capped at 20 of the 25.
        assertEquals(20, strip.adapter!!.itemCount)
        var latest = listOf<String>()
        SunriseDS.instance.getLatestPhotos { photos -> latest = photos.map { it.photoId } }
        idle()
        // The 20 highest ids, 15 to 34, in ascending order. The five oldest are left out.
        assertEquals((15..34).map { "$it" }, latest)
        strip.getChildAt(0).performClick()
        idle()
        // Position 2 in the bottom navigation is the photos tab.
        assertEquals(2, controller!!.get().binding.appBarSunrise.bottomNavigation.currentItem)
        assertTrue(PhotosFragment.instance.isVisible)
    }

    /** Job 5: each of the six info tiles opens its activity. */
    @Test
    fun infoTilesOpenTheirActivities() {
        val tiles = home().fragments.filterIsInstance<InfoWD>().single().requireView()
        val activity = controller!!.get()
        mapOf(R.id.dojazd to Dojazd::class.java, R.id.hotnews to Hotnews::class.java, R.id.informacje to Informacje::class.java,
            R.id.miasto to Miasto::class.java, R.id.nocleg to Nocleg::class.java, R.id.socialmedia to Socialmedia::class.java
        ).forEach { (tile, screen) ->
            tiles.findViewById<View>(tile).performClick()
            // nextStartedActivity consumes the intent, so each loop pass sees only its own tile's
            // intent.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            // Each screen is built and torn down from its intent to check that it starts; idle
            // then runs anything it posted.
            Robolectric.buildActivity(screen, intent).setup().pause().stop().destroy()
            idle()
        }
    }
}
