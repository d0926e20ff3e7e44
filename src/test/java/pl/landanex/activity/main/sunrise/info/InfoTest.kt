/*
 * Robolectric tests for the screens behind the home tab's info tiles: the news grid and news
 * details, the information page, and screens that open web pages. openTile() launches
 * SunriseActivity, clicks a tile, takes the intent it started, destroys the home activity and
 * builds the target screen from that intent. News is written through TestData as a "news" map
 * built by news(), and SunriseDS parses each post_date when reading it. assertViews() checks that
 * the next started intent is an ACTION_VIEW of the expected address.
 */
package pl.landanex.activity.main.sunrise.info

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.format.DateTimeParseException
import pl.landanex.R
import pl.landanex.TestData
import pl.landanex.activity.main.SunriseActivity
import pl.landanex.model.NewsData
import pl.landanex.service.data.SunriseDS

@RunWith(RobolectricTestRunner::class)
class InfoTest {

    @Before
    fun setUp() {
        TestData.useEmpty()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps an info tile on the home screen and starts the activity it asks for. */
    private fun <T : Activity> openTile(tile: Int, screen: Class<T>): T {
        val controller = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        controller.get().findViewById<View>(tile).performClick()
        val intent = shadowOf(controller.get()).nextStartedActivity
        // The home activity is destroyed before the target is built, so only one activity stays
        // alive.
        controller.pause().stop().destroy()
        assertEquals(screen.name, intent.component!!.className)
        // idle lets data reads posted during creation reach the views before the screen is
        // returned.
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    /**
     * content is pasted into the JSON unchanged, so callers pass text already escaped for JSON.
     */
    private fun news(id: Int, title: String, date: String, content: String = "") =
        """"$id": {"post_title": "$title", "post_content": "$content", "post_date": "$date", "photo": "n$id.jpg"}"""

    /** Job 12: the news grid, newest first, and one news in full; a wide image keeps to the text width. */
    @Test
    fun news() {
        // A 600 by 200 PNG, wider than the text area, so the details screen has to scale it down.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val wide = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
        // The markup arrives as HTML entities with JSON-escaped quotes. The details screen must
        // decode it into a link and an image.
        val content = """&lt;p&gt;Buy &lt;a href=\"https://tickets.example/\"&gt;tickets&lt;/a&gt;&lt;img src=\"$wide\"&gt;&lt;/p&gt;"""
        TestData.database("wp-db.example", """{"news": {${news(1, "Gates open", "2024-06-01 10:00:00", content)},
            ${news(2, "Lineup", "2024-07-02 12:30:00")}, ${news(3, "Tickets", "2024-08-03 09:15:00")}}}""")
        val hotnews = openTile(R.id.hotnews, Hotnews::class.java)
        val grid = hotnews.findViewById<RecyclerView>(R.id.recyclerview)
        // Two columns.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        fun cell(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView
        val cells = (0..2).map { cell(it).findViewById<TextView>(R.id.title).text.toString() to cell(it).findViewById<TextView>(R.id.date).text.toString() }
        // Ordered newest first by post_date. Titles are upper-cased and dates are shown as
        // upper-case month, day and year.
        assertEquals(listOf("TICKETS" to "AUGUST 3, 2024", "LINEUP" to "JULY 2, 2024", "GATES OPEN" to "JUNE 1, 2024"), cells)

        // Position 2 is the oldest, news 1, the one that has content.
        cell(2).performClick()
        val intent = shadowOf(hotnews).nextStartedActivity
        val details = Robolectric.buildActivity(HotnewsDetails::class.java, intent).setup().get()
        // imageUrl joins the uploads address with the entry's photo file name, n1.jpg.
        assertEquals("https://media.example/wp-content/uploads/n1.jpg", (intent.getSerializableExtra("news") as NewsData).imageUrl)
        assertEquals("GATES OPEN", details.findViewById<TextView>(R.id.title_news).text.toString())
        assertEquals("JUNE 1, 2024", details.findViewById<TextView>(R.id.date).text.toString())
        val text = details.findViewById<TextView>(R.id.content)
        val html = text.text as Spanned
        assertTrue(html.toString().startsWith("Buy tickets"))
        assertEquals("https://tickets.example/", html.getSpans(0, html.length, URLSpan::class.java).single().url)
        assertEquals(wide, html.getSpans(0, html.length, ImageSpan::class.java).single().source)
        // LinkMovementMethod is what makes the URLSpan respond to taps.
        assertTrue(text.movementMethod is LinkMovementMethod)

        // Opened again with the image in Glide's memory cache: it arrives before the text is laid out.
        val cached = Glide.with(details).asBitmap().load(wide).onlyRetrieveFromCache(false).submit()
        // Waits up to about ten seconds for the load to finish.
        repeat(1000) { if (!cached.isDone) Thread.sleep(10) }
        val again = Robolectric.buildActivity(HotnewsDetails::class.java, intent).setup().get().findViewById<TextView>(R.id.content)
        idle()
        val image = (again.text as Spanned).let { it.getSpans(0, it.length, ImageSpan::class.java).single().drawable.bounds }
        val textWidth = again.width - again.paddingLeft - again.paddingRight
        // Width is fitted to the text area and height keeps the 600:200 ratio. For example, a text
        // width of 300 gives 200*300/600 = 100.
        assertEquals(Rect(0, 0, textWidth, 200 * textWidth / 600), image)
    }

    /** A failed read gives an empty list, a date in another form fails the read, details without a news stay empty. */
    @Test
    fun newsErrors() {
        var read: List<NewsData>? = null
        // useEmpty wrote no news document, so the read reports an empty list instead of failing.
        SunriseDS.instance.getNews { read = it }
        idle()
        assertEquals(emptyList<NewsData>(), read)

        read = null
        // The date has no time part, unlike the form the parser expects.
        TestData.database("wp-db.example", """{"news": {${news(1, "Gates open", "2024-06-01")}}}""")
        SunriseDS.instance.getNews { read = it }
        // The parse runs on the main looper, so the exception surfaces from idle().
        assertThrows(DateTimeParseException::class.java) { idle() }
        // The callback is never reached when parsing throws.
        assertNull(read)

        // Started with no news extra.
        val details = Robolectric.buildActivity(HotnewsDetails::class.java).setup().get()
        assertEquals("", details.findViewById<TextView>(R.id.title_news).text.toString())
        assertEquals("", details.findViewById<TextView>(R.id.content).text.toString())
    }

    /** Job 13: the information screen and back. */
    @Test
    fun information() {
        val informacje = openTile(R.id.informacje, Informacje::class.java)
        informacje.findViewById<View>(R.id.backButton).performClick()
        assertTrue(informacje.isFinishing)
    }

    private fun assertViews(activity: Activity, url: String) {
        // Consumes the intent, so a following call checks the next one.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    /** Job 14: the city site. */
    @Test
    fun city() {
        val miasto = openTile(R.id.miasto, Miasto::class.java)
        miasto.findViewById<View>(R.id.miasto).performClick()
        assertViews(miasto, "http://klimatycznykolobrzeg.pl")
    }

    /** Job 15: the accommodation links. */
    @Test
    fun accommodation() {
        val nocleg = openTile(R.id.nocleg, Nocleg::class.java)
        nocleg.findViewById<View>(R.id.trivago).performClick()
        assertViews(nocleg, "https://goo.gl/5N6fMv")
        nocleg.findViewById<View>(R.id.booking).performClick()
        assertViews(nocleg, "https://goo.gl/n96F1T")
    }
}
