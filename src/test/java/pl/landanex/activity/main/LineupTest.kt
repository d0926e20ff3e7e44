/*
 * Runs the lineup screens of SunriseActivity under Robolectric against a lineup file that each
 * test writes through TestData. Show times are set relative to the moment the test instance is
 * built. setUp gives every test empty folders. data() writes the lineup JSON, and openLineupTab
 * starts the activity and taps the lineup tab. Tests then read days, stages and artist cells
 * straight from the views. Each click or database write is followed by idle() so the work it posts
 * on the main looper has run before anything is asserted. tearDown clears the database listeners
 * that the screens registered.
 */
package pl.landanex.activity.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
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
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.landanex.R
import pl.landanex.TestData
import pl.landanex.activity.main.lineup.ArtistDetails
import pl.landanex.activity.main.lineup.LineupAZ
import pl.landanex.model.ArtistHour
import pl.landanex.service.DataReference
import pl.landanex.service.data.LineupDS
import java.time.Duration

/** Jobs 8, 9 and 19: the lineup tab, the A-Z list, artist details and LineupDS's hours. */
@RunWith(RobolectricTestRunner::class)
class LineupTest {

    /**
     * Nanos are zeroed because show times are written to the second. Otherwise the parsed start of
     * Red Now would never equal now.minusMinutes(60).
     */
    private val now = LocalDateTime.now().withNano(0)
    /**
     * For example, date(-1, "yyyyMMdd") is yesterday as eight digits, the form used for show-date.
     * "dd-MM-yyyy" is the form used for the lineup expiryDate.
     */
    private fun date(days: Long, pattern: String) = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern(pattern))
    /**
     * The offset is in minutes from now, so time(-60) is one hour ago in the stored "yyyy-MM-dd
     * HH:mm:ss" form.
     */
    private fun time(minutes: Long) = now.plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    /**
     * A null scene leaves the "scena" key out entirely, which tests the dropped-entry rule. finish
     * is counted in minutes from now, not from start, so by default every show ends 30 minutes
     * from now.
     */
    private fun artist(id: String, title: String, day: String, scene: String?, start: String, finish: Long = 30) =
        """"$id": {"post_title": "$title", "post_content": "<p>$title <b>bio</b></p>", "photo": "$id-scaled.jpg",
        "show-date": "$day", "stage": "House", ${scene?.let { "\"scena\": \"$it\"," } ?: ""}
        "start_show": "$start", "finish_show": "${time(finish)}"}"""

    /** Yesterday one show; today Red (second artist playing), Silver (later), White (last artist past its 2 h), Blue (last playing). */
    private fun data(expiryDays: Long, vararg more: String) = TestData.database("wp-db.example",
        """{"lineup": {"expiryDate": "${date(expiryDays, "dd-MM-yyyy")}"}, "artists": {${listOf(
            artist("1", "Yesterday", date(-1, "yyyyMMdd"), "Red Stage", time(-1500), -1400),
            artist("2", "Red Early", date(0, "yyyyMMdd"), "Red Stage", time(-150)),
            artist("3", "Red Now", date(0, "yyyyMMdd"), "Red Stage", time(-60)),
            artist("4", "Red Next", date(0, "yyyyMMdd"), "Red Stage", time(60)),
            artist("5", "Red Last", date(0, "yyyyMMdd"), "Red Stage", time(120), 180),
            artist("6", "Silver", date(0, "yyyyMMdd"), "Silver Stage", time(180), 240),
            artist("7", "White", date(0, "yyyyMMdd"), "White Stage", time(-150), 60),
            artist("8", "Blue", date(0, "yyyyMMdd"), "Blue Stage", time(-90), 60),
            *more).joinToString(",")}}}""")

    /**
     * idleFor moves the looper clock forward and runs whatever falls due. idle() with 0 runs only
     * what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Before
    fun setUp() {
        // Empty folders mean the only database content is what data() or TestData.database writes
        // in the test.
        TestData.useEmpty()
    }

    @After
    fun tearDown() {
        // Listeners registered by one test's activity would otherwise stay on the database into
        // the next test.
        FirebaseDatabase.clearListeners()
    }

    private fun openLineupTab(): org.robolectric.android.controller.ActivityController<SunriseActivity> {
        val controller = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        idle()
        // Position 3 is the fourth bottom tab, the lineup. idle(1) advances a second before the
        // tab is read.
        controller.get().binding.appBarSunrise.bottomNavigation.getViewAtPosition(3)!!.performClick()
        idle(1)
        return controller
    }

    /**
     * Only the cells the RecyclerView has laid out are returned, in screen order. take(2) relies
     * on the first two artists of a stage being attached.
     */
    private fun artistCells(stage: View): List<View> =
        stage.findViewById<RecyclerView>(R.id.recyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Job 8: day buttons, stages in order, hours and the playing artist after the expiry date, details, a changed artist. */
    @Test
    fun lineupTabShowsDaysStagesAndDetails() {
        // An expiry date of yesterday means today is past it, so hours are shown and finished
        // artists are dimmed.
        data(-1)
        val controller = openLineupTab()
        val activity = controller.get()
        val view = LineupFragment.instance.requireView()
        val days = view.findViewById<RecyclerView>(R.id.recyclerView)
        // day1 holds only yesterday's single show. Titles are shown upper-cased.
        view.findViewById<View>(R.id.day1).performClick()
        idle(1)
        assertEquals(listOf("YESTERDAY"), artistCells(days.getChildAt(0)).map { text(it, R.id.artist_name) })
        view.findViewById<View>(R.id.day2).performClick()
        idle(1)
        assertEquals(listOf("Red Stage", "Silver Stage", "White Stage", "Blue Stage"),
            (days.adapter as LineupFragment.LineupDayAdapter).stages.map { it.stageName })
        val red = days.getChildAt(0)
        assertEquals("RED STAGE", text(red, R.id.name_scene_1))
        val cells = artistCells(red)
        assertEquals(listOf("RED EARLY", "RED NOW"), cells.take(2).map { text(it, R.id.artist_name) })
        // The hour cell shows the start as HH:mm, here sixty minutes before now.
        assertEquals(now.minusMinutes(60).format(DateTimeFormatter.ofPattern("HH:mm")), text(cells[1], R.id.hour))
        // On Red, the shows that have started began 150 and 60 minutes ago. The later one, Red
        // Now, counts as playing and stays undimmed at 0. The earlier one is dimmed to 0.65.
        assertEquals(listOf(0.65f, 0f), cells.take(2).map { it.findViewById<View>(R.id.shadow_layer).alpha })
        // Scrolled to it: the snap helper centres the playing artist.
        assertEquals(red.width, cells[1].left + cells[1].right)
        // Per day with a playing artist, stage -> artist: not yesterday, not Silver, not White (past its last two hours).
        assertEquals(hashMapOf(1 to hashMapOf(0 to 1, 3 to 0)), availableCurrentDays)
        // Silver has no playing artist: not dimmed.
        assertEquals(0f, artistCells(days.getChildAt(1))[0].findViewById<View>(R.id.shadow_layer).alpha)

        // nextStartedActivity takes the intent the click fired, and ArtistDetails is built from
        // it.
        cells[1].performClick()
        val details = Robolectric.buildActivity(ArtistDetails::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("RED NOW", details.findViewById<TextView>(R.id.label).text.toString())
        // The genre comes from the "stage" field ("House"), not from the scene.
        assertEquals("HOUSE", details.findViewById<TextView>(R.id.genre).text.toString())
        assertEquals("Red Now bio", details.findViewById<TextView>(R.id.content).text.toString().trim())
        val photo = details.findViewById<View>(R.id.photoArtist).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        // The photo stored as 3-scaled.jpg is expected as a full URL ending in 3-1024x1024.jpg.
        assertTrue(photo.toString().contains("https://festival-media.example/wp-content/uploads/3-1024x1024.jpg"))
        details.findViewById<View>(R.id.backButton).performClick()
        assertTrue(details.isFinishing)

        // Before the expiry date: no hours, nothing dimmed. A changed artist reloads the lineup and the flag.
        data(1)
        // data(1) first rewrites the file with an expiry of tomorrow. Writing through the artists
        // reference then makes the open lineup reload, picking up both the new title and the
        // expiry rule.
        DataReference.instance.REF_WP_ARTISTS.child("3").child("post_title").setValue("Renamed")
        idle(1)
        val reloaded = artistCells(days.getChildAt(0))
        // Before the expiry date, every hour cell is empty.
        assertEquals(listOf("", ""), reloaded.take(2).map { text(it, R.id.hour) })
        assertEquals(listOf(0f, 0f), reloaded.take(2).map { it.findViewById<View>(R.id.shadow_layer).alpha })
        assertEquals("RENAMED", text(reloaded[1], R.id.artist_name))
        // The activity is taken through its stop and destroy steps so its listeners are released.
        controller.pause().stop().destroy()
    }

    /** Job 9: the lineup menu action opens the A-Z list; a tap opens the artist's details. */
    @Test
    fun menuActionOpensAzList() {
        // The expiry date is yesterday, the same data as the tab test.
        data(-1)
        val controller = openLineupTab()
        val activity = controller.get()
        activity.findViewById<View>(R.id.action_sunrise_artists).performClick()
        val az = Robolectric.buildActivity(LineupAZ::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        val list = az.findViewById<RecyclerView>(R.id.recyclerView)
        // All eight artists are listed, yesterday's one included.
        assertEquals(8, list.adapter!!.itemCount)
        // The list is ordered by title: Blue, Red Early, Red Last, Red Next, then Red Now and the
        // rest.
        assertEquals(listOf("BLUE", "RED EARLY", "RED LAST", "RED NEXT"), (0 until 4).map { text(list.getChildAt(it), R.id.name) })
        list.getChildAt(1).performClick()
        val details = Robolectric.buildActivity(ArtistDetails::class.java, shadowOf(az).nextStartedActivity).setup().get()
        assertEquals("RED EARLY", details.findViewById<TextView>(R.id.label).text.toString())
        controller.pause().stop().destroy()
    }

    /**
     * Wraps a callback-style read. Every value it delivers is collected, the looper is idled, and
     * single() fails the test unless exactly one callback came. A null result counts as one.
     */
    private fun <T> result(call: ((T) -> Unit) -> Unit): T = mutableListOf<T>().also { r -> call { r.add(it) }; idle() }.single()

    /** Job 19 and the rules under the lineup: dropped entries, stage order, the strict expiry date, cancelled reads. */
    @Test
    fun hoursAndLineupRules() {
        val today = date(0, "yyyyMMdd")
        // Three more entries: one with no scene, one with a day not in yyyyMMdd form, and one
        // whose start "soon" is not a time.
        data(-1, artist("9", "No Scene", today, null, time(0)), artist("10", "Bad Day", "2024-08-15", "Red Stage", time(0)),
            artist("11", "Bad Start", today, "Red Stage", "soon"))
        val hours = result { LineupDS.instance.getHours(it) }!!
        // Only ids 1 to 8 come back, so all three broken entries are dropped. Yesterday's show is
        // still among the hours.
        assertEquals((1..8).map { "$it" }.toSet(), hours.keys)
        assertEquals(ArtistHour("Red Now", now.minusMinutes(60), "Red Stage"), hours["3"])
        // getLineup drops the same three entries, leaving eight artists across all days and
        // stages.
        assertEquals(8, result { LineupDS.instance.getLineup(it) }!!.sumOf { day -> day.stages.sumOf { it.artists.size } })
        // Each scene name maps to its order number 1 to 6.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), listOf("blue red", "white silver", "ants", "martin", "blue", "green").map { LineupDS.instance.getSceneOrder(it) })

        // Expiry date today: not past it, no hours; no expiry date: none either.
        data(0)
        // An expiry date equal to today does not count as past it, so the result is null.
        assertNull(result { LineupDS.instance.getHours(it) })
        TestData.database("wp-db.example", "{}")
        assertNull(result { LineupDS.instance.getHours(it) })

        // An unreadable database cancels every read.
        TestData.database("wp-db.example", "{")
        // A file of just "{" cannot be parsed, and each of the four reads delivers null instead of
        // data.
        assertNull(result { LineupDS.instance.getLineupAZ(it) })
        assertNull(result { LineupDS.instance.getLineupDetails(it) })
        assertNull(result { LineupDS.instance.getLineup(it) })
        assertNull(result { LineupDS.instance.getHours(it) })
        val az = Robolectric.buildActivity(LineupAZ::class.java).setup().get()
        idle()
        // The A-Z screen sets no adapter when its read delivers null.
        assertNull(az.findViewById<RecyclerView>(R.id.recyclerView).adapter)

        // Details without an artist extra stay empty.
        val details = Robolectric.buildActivity(ArtistDetails::class.java).setup().get()
        // Without the "artist" extra, the details screen keeps a null artist and leaves its label
        // empty.
        assertNull(details.artist)
        assertEquals("", details.findViewById<TextView>(R.id.label).text.toString())
    }
}
