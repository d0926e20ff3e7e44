/*
 * Robolectric tests for the social media screen: its web view, four network buttons, loading HUD,
 * and the bottom bar that hides on scroll. open() reaches the screen through the home tile's
 * intent. Time then moves only through idleFor, because the HUD's 500 ms delay, its 400 ms
 * transitions and the bar's slide all run on the main looper clock. Robolectric's web view loads
 * nothing, so page ends are simulated by calling the client's onPageFinished directly.
 */
package pl.landanex.activity.main.sunrise.info

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.landanex.R
import pl.landanex.TestData
import pl.landanex.activity.main.SunriseActivity
import pl.landanex.library.popup.HUDSunrise

@RunWith(RobolectricTestRunner::class)
class SocialmediaTest {

    @Before
    fun setUp() {
        TestData.useEmpty()
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun open(): Socialmedia {
        val controller = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.socialmedia).performClick()
        val intent = shadowOf(controller.get()).nextStartedActivity
        controller.pause().stop().destroy()
        return Robolectric.buildActivity(Socialmedia::class.java, intent).setup().get()
    }

    /**
     * Listed in button order. The selected network shows at 1 and the others at 0.5.
     */
    private fun Socialmedia.alphas() = listOf(binding.facebook, binding.instagram, binding.youtube, binding.twitter).map { it.alpha }

    /** Job 16: Instagram first, the network buttons, the loading HUD and the bottom bar on scrolling. */
    @Test
    fun socialMedia() {
        val social = open()
        val web = social.binding.webview
        assertEquals("https://www.instagram.com/examplefest/", shadowOf(web).lastLoadedUrl)
        // The second button starts selected, matching the first page loaded.
        assertEquals(listOf(0.5f, 1f, 0.5f, 0.5f), social.alphas())

        // The first HUD is shown 500 ms after the initial load.
        idleFor(500)
        val first = social.hud!!
        val backdrop = (first.getChildAt(0) as ImageView).drawable as BitmapDrawable
        // The HUD's backdrop bitmap is a quarter of the window's width.
        assertEquals(social.window.decorView.width / 4, backdrop.bitmap.width)
        // Another 400 ms lets the HUD content finish sliding into place.
        idleFor(400)
        assertEquals(View.VISIBLE, first.contentView.visibility)
        assertEquals(0f, first.contentView.translationY)

        // Each button loads its network; the HUD shows 500 ms later, over the screen, until the page has finished.
        var previous = first
        // urls are indexed in the same order as the buttons in the list below.
        for ((i, url) in social.urls.withIndex()) {
            shadowOf(web).webViewClient.onPageFinished(web, url)
            idleFor(400)
            // Finishing the page removes the previous HUD within 400 ms.
            assertNull(previous.parent)
            listOf(social.binding.facebook, social.binding.instagram, social.binding.youtube, social.binding.twitter)[i].performClick()
            assertEquals(url, shadowOf(web).lastLoadedUrl)
            assertEquals(List(4) { if (it == i) 1f else 0.5f }, social.alphas())
            // At 499 ms the old HUD is still current; the new one appears exactly at 500.
            idleFor(499)
            assertSame(previous, social.hud)
            idleFor(1)
            assertNotSame(previous, social.hud)
            previous = social.hud!!
            // Attached to the decor view, so it covers the whole window.
            assertSame(social.window.decorView, previous.parent)
            assertEquals(social.getString(R.string.socialmedia_loading), previous.findViewById<TextView>(R.id.label).text)
        }

        // A page that finishes within 500 ms shows no HUD; a second press takes the place of the first one's HUD.
        social.binding.facebook.performClick()
        // The page finishes at 100 ms, before the 500 ms delay runs out.
        idleFor(100)
        shadowOf(web).webViewClient.onPageFinished(web, social.urls[0])
        idleFor(900)
        // No new HUD was created for that press.
        assertSame(previous, social.hud)
        social.binding.youtube.performClick()
        // Enough time for YouTube's HUD to appear before twitter is pressed.
        idleFor(600)
        social.binding.twitter.performClick()
        idleFor(900)
        // The second press's HUD replaced the first, so only one is attached.
        assertEquals(1, (social.window.decorView as ViewGroup).children.count { it is HUDSunrise })

        // Scrolling down not past 100 px keeps the bar; past it the bar slides out once; up brings it back once.
        val bottom = social.binding.bottom
        // 100 px is not past the limit, so no animation starts.
        web.scrollTo(0, 100)
        assertNull(bottom.animation)
        web.scrollTo(0, 150)
        val out = bottom.animation
        assertNotNull(out)
        web.scrollTo(0, 300)
        // Scrolling further down does not restart the slide-out.
        assertSame(out, bottom.animation)
        idleFor(400)
        assertEquals(View.GONE, bottom.visibility)
        // Any upward move, here from 300 to 200, starts the slide back in.
        web.scrollTo(0, 200)
        val back = bottom.animation
        assertNotSame(out, back)
        assertEquals(View.VISIBLE, bottom.visibility)
        web.scrollTo(0, 0)
        // Scrolling further up does not restart the slide-in.
        assertSame(back, bottom.animation)
        idleFor(400)
        assertEquals(View.VISIBLE, bottom.visibility)
    }

    /** The loading HUD ignores back and background taps, takes a new label and dismisses itself later. */
    @Test
    fun loadingHud() {
        val social = open()
        // 500 ms delay plus 400 ms for the HUD to finish showing.
        idleFor(900)
        val hud = social.hud!!
        // Back key and background touch, each sent as a down and an up event.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            social.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            hud.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        idleFor(400)
        // Still attached and the activity still running, so neither input was handled as a
        // dismissal.
        assertSame(social.window.decorView, hud.parent)
        assertFalse(social.isFinishing)

        hud.label = "Almost there"
        // The new label shows once 400 ms have passed.
        idleFor(400)
        assertEquals("Almost there", hud.findViewById<TextView>(R.id.label).text)

        var done = false
        hud.dismissAfter { done = true }
        // The callback must not run before 2500 ms and must run exactly at 2500.
        idleFor(2499)
        assertFalse(done)
        idleFor(1)
        assertTrue(done)
        idleFor(400)
        // The HUD is removed from the window 400 ms after the callback.
        assertNull(hud.parent)
    }
}
