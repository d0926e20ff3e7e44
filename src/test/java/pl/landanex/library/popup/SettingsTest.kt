/*
 * Robolectric test that opens a Settings popup over the main activity and drives its open and
 * close animations by advancing the main looper by hand. The popup must attach to the window's
 * decor view, show a bitmap a quarter of the window's width as its first child, and be gone after
 * its close button is clicked.
 */
package pl.landanex.library.popup

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.landanex.R
import pl.landanex.TestData
import pl.landanex.activity.main.SunriseActivity

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Moves the paused main looper's clock ahead, running every posted task and animation frame
     * that falls due by then.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Job 18: the settings popup over the blurred screen slides in from below and closes. */
    @Test
    fun settingsPopup() {
        TestData.useEmpty()
        val controller = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        val activity = controller.get()
        val settings = Settings.Builder(activity).build()
        settings.show()
        assertSame(activity.window.decorView, settings.parent)
        // Integer division: a 1080-pixel-wide decor view expects a 270-pixel bitmap, and a
        // 1081-pixel one also expects 270.
        assertEquals(activity.window.decorView.width / 4, ((settings.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap.width)
        val content = settings.contentView
        assertEquals(View.INVISIBLE, content.visibility)
        // Read at the first layout, just after the popup has started its slide.
        var slideStart = -1f
        content.viewTreeObserver.addOnGlobalLayoutListener { if (slideStart < 0) slideStart = content.translationY }
        idleFor(400)
        assertEquals(View.VISIBLE, content.visibility)
        // The slide must begin a full content height below the content's resting place.
        assertEquals(content.measuredHeight.toFloat(), slideStart)
        assertEquals(0f, content.translationY)

        settings.findViewById<View>(R.id.close).performClick()
        idleFor(400)
        assertNull(settings.parent)
        controller.pause().stop().destroy()
    }
}
