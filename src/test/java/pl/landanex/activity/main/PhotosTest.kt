/*
 * Tests the photos tab, the full-size popup and PhotosDS with a Glide that loads beyond its cache.
 * setUp writes four photo entries, one naming a missing file and one with a number as its value.
 * It copies a single image as a.png and b.png into storage, then rebuilds Glide with Server
 * answering every GlideUrl from that folder. Glide decodes on its own threads, so waitFor
 * alternates main-looper runs with short sleeps until a view condition holds. tearDown drops this
 * Glide after each test.
 */
package pl.landanex.activity.main

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.landanex.R
import pl.landanex.TestData
import pl.landanex.model.PhotoData
import pl.landanex.service.data.PhotosDS
import pl.landanex.view.PhotoCell
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class PhotosTest {

    /**
     * PhotosDS builds each URL as this prefix plus the stored value.
     */
    private val uploads = "https://media.example/wp-content/uploads/"

    /** Stands in for the photo server (no network in tests): uploads/<path> in TestData.storageDir. */
    private class Server : ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream> {
        override fun build(factory: MultiModelLoaderFactory) = this
        override fun teardown() {}
        override fun handles(model: GlideUrl) = true
        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(model, object : DataFetcher<InputStream> {
                override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
                    // substringAfter turns ".../wp-content/uploads/a.png" into uploads/a.png under
                    // storageDir. A missing file is reported as a failed load, which the popup's
                    // failure path needs.
                    val file = File(TestData.storageDir, model.toStringUrl().substringAfter("/wp-content/"))
                    if (file.isFile) callback.onDataReady(file.inputStream()) else callback.onLoadFailed(FileNotFoundException(file.path))
                }
                override fun cleanup() {}
                override fun cancel() {}
                override fun getDataClass() = InputStream::class.java
                override fun getDataSource() = DataSource.REMOTE
            })
    }

    @Before
    fun setUp() {
        TestData.useEmpty()
        // Keys are numbers as strings, and the expected order is 2, 3, 5, 10, which is numeric,
        // not text order. The value 7 is not a string.
        TestData.database("wp-db.example", """{"photos": {"10": "b.png", "2": "a.png", "3": "gone.png", "5": 7}}""")
        for (name in listOf("a.png", "b.png")) {
            // Any real PNG works for both names. Only a.png and b.png exist on the server, and
            // gone.png does not.
            File("src/main/res/drawable/weather10d.png").copyTo(File(TestData.storageDir, "uploads/$name"))
        }
        // Drops the cache-only Glide that TestData set up, so Glide.get builds a new one and
        // Server can be registered on it.
        Glide.tearDown() // a Glide that loads beyond its cache, from the stand-in server below
        Glide.get(RuntimeEnvironment.getApplication()).registry.replace(GlideUrl::class.java, InputStream::class.java, Server())
    }

    @After
    fun tearDown() = Glide.tearDown()

    /** Lets Glide's threads finish and the main looper run what they post. */
    private fun waitFor(check: () -> Boolean) {
        // Up to 1000 rounds of 10 ms, about ten seconds, before the test fails.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun image(view: View) = view.findViewById<ImageView>(R.id.image)

    /** Job 7: the photos tab lists every photo; tapping one opens it full size with a spinner and a close button. */
    @Test
    fun showsPhotosAndOpensOneFullSize() {
        val home = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        home.get().binding.appBarSunrise.bottomNavigation.getViewAtPosition(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = PhotosFragment.instance.requireView() as RecyclerView
        // All four entries are listed, including the missing file and the non-string value.
        assertEquals(4, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        waitFor { image(first).drawable != null }

        image(first).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val loading = popup.contentView.findViewById<View>(R.id.loading)
        assertTrue(popup.isShowing)
        // The spinner is visible as the popup opens and goes away once the image is ready.
        assertEquals(View.VISIBLE, loading.visibility)
        waitFor { loading.visibility == View.GONE }
        assertNotNull(image(popup.contentView).drawable)
        popup.contentView.findViewById<View>(R.id.ib_close).performClick()
        assertFalse(popup.isShowing)

        // The second photo is not on the server: the spinner goes when the load fails.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.fullscreen).performClick()
        val failed = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        waitFor { failed.contentView.findViewById<View>(R.id.loading).visibility == View.GONE }
        // After a failed load, the spinner is hidden and the image stays empty.
        assertNull(image(failed.contentView).drawable)
        failed.dismiss()
        home.pause().stop().destroy()
    }

    /** PhotosDS in key order with a non-string value; a cancelled read; a reused cell drops its old photo first. */
    @Test
    fun readsPhotosAndReusesCells() {
        var photos: List<PhotoData>? = null
        PhotosDS.instance.getPhotos { photos = it }
        shadowOf(Looper.getMainLooper()).idle()
        // A non-string value ends up as "null" in the URL.
        assertEquals(listOf(PhotoData("2", uploads + "a.png"), PhotoData("3", uploads + "gone.png"),
            PhotoData("5", uploads + "null"), PhotoData("10", uploads + "b.png")), photos)

        File(TestData.databaseDir, "wp-db.example.json").delete()
        PhotosDS.instance.getPhotos { photos = it }
        shadowOf(Looper.getMainLooper()).idle()
        // A missing database file gives an empty list, not null.
        assertEquals(emptyList<PhotoData>(), photos)

        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val cell = PhotoCell(activity, null)
        activity.setContentView(cell)
        // A bare PhotoCell is used in a plain Activity, outside any RecyclerView, to check reuse
        // on its own.
        cell.configureCell(0, "2", uploads + "a.png")
        waitFor { image(cell).drawable != null }
        cell.configureCell(1, "3", uploads + "gone.png")
        // Right after reconfiguring, before any load finishes, the old photo is already gone. The
        // gone.png load can only fail, so nothing else could fill the view.
        assertNull(image(cell).drawable)
        // The cell keeps the position from the latest configureCell.
        assertEquals(1, cell.position)
    }
}
