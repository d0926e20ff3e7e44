/*
 * Checks the festival map tab and the travel map screen under Robolectric. The tests assert on
 * what the map recorded: markers, ground overlays, camera, zoom limits and padding. mapTab opens
 * the map tab, polls until the map has its marker, passes activity and map to the test, and then
 * destroys the activity. One test adds a BitmapFactory shadow that cannot decode the overlay image
 * and withholds the location permission, to check the map still loads. travelMap opens the travel
 * screen from the home tile's intent.
 */
package pl.landanex.activity.main

import android.Manifest
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.util.ReflectionHelpers
import pl.landanex.R
import pl.landanex.TestData
import pl.landanex.activity.main.sunrise.info.Dojazd

@RunWith(RobolectricTestRunner::class)
class MapTest {

    @Before
    fun setUp() {
        // The sample data from stubs/data is loaded, and Glide only serves cached images.
        TestData.useSample()
    }

    /** Opens the map tab and hands back the map once onMapReady has run (the fragment adds it from a thread). */
    private fun mapTab(test: (SunriseActivity, GoogleMap) -> Unit) {
        val controller = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        val activity = controller.get()
        // Position 4 is the fifth bottom tab, the festival map.
        activity.binding.appBarSunrise.bottomNavigation.getViewAtPosition(4).performClick()
        var map: GoogleMap? = null
        // Up to 200 rounds of 10 ms, about two seconds. idle() runs what the other thread posted,
        // and sleep gives that thread time. If no marker appears, map!! or the test's assertions
        // fail.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            map = (MapFragment.instance.childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.map
            if (map?.addedMarkers?.isNotEmpty() == true) break
            Thread.sleep(10)
        }
        test(activity, map!!)
        // The view is destroyed here, which the field check after mapTab relies on.
        controller.pause().stop().destroy()
    }

    /** Job 10: the festival map, its marker window and the menu zoom. */
    @Test
    fun festivalMap() {
        // The permission is granted before the tab opens, so the map turns on its my-location
        // layer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        mapTab { activity, map ->
            assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
            val overlay = map.addedGroundOverlays.single()
            assertNotNull(overlay.image.bitmap)
            assertEquals(LatLng(54.19327, 15.66276), overlay.bounds.southwest)
            assertEquals(LatLng(54.20095, 15.68262), overlay.bounds.northeast)
            val marker = map.addedMarkers.single()
            assertEquals(activity.getString(R.string.map_fragment_6), marker.title)
            assertEquals(R.drawable.annotation_sunrise, marker.options.icon.resourceId)
            assertEquals(0.5f, marker.options.anchorU)
            assertEquals(0.5f, marker.options.anchorV)
            // The max zoom equals the starting zoom of 16.2, so the user cannot zoom in past the
            // opening view by hand.
            assertEquals(16.2f, map.maxZoomPreference)
            assertEquals(LatLng(54.19700, 15.67211), map.cameraTarget)
            assertEquals(16.2f, map.cameraZoom)
            assertTrue(map.isMyLocationEnabled)

            // The marker window: title shown, the empty snippet hidden; a snippet is shown.
            val window = map.infoWindowAdapter.getInfoWindow(marker)!!
            assertEquals(marker.title, window.findViewById<TextView>(R.id.title).text)
            assertEquals(View.GONE, window.findViewById<TextView>(R.id.snippet).visibility)
            // A marker built only for this check shows that a non-empty snippet is displayed as
            // given.
            val snippet = map.infoWindowAdapter.getInfoWindow(Marker(MarkerOptions().title("Gate").snippet("Open 12-24")))!!
                .findViewById<TextView>(R.id.snippet)
            assertEquals(View.VISIBLE, snippet.visibility)
            assertEquals("Open 12-24", snippet.text)

            // The menu action zooms in to 18.5 with an animation while keeping the same centre. It
            // goes beyond the 16.2 limit set for the user.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_sunrise_map))
            assertEquals(18.5f, map.cameraZoom)
            assertTrue(map.isCameraAnimated)
            assertEquals(LatLng(54.19700, 15.67211), map.cameraTarget)
        }
        // The destroyed view lets its map go.
        assertNull(ReflectionHelpers.getField(MapFragment.instance, "map"))
    }

    /** The legacy bitmap shadow, except that the map overlay can't be decoded. */
    @Implements(BitmapFactory::class)
    class UndecodableOverlay : ShadowBitmapFactory() {
        companion object {
            /**
             * Shadows the two-argument decodeResource. It returns null only for the overlay image
             * and hands every other id to the three-argument overload, which this shadow does not
             * replace, so the call does not loop back here.
             */
            @JvmStatic @Implementation
            fun decodeResource(res: Resources, id: Int): Bitmap? =
                if (id == R.drawable.sunrise_map_2) null else BitmapFactory.decodeResource(res, id, null)
        }
    }

    /** Without a location permission and with an overlay that can't be decoded the map still loads. */
    @Test
    @Config(shadows = [UndecodableOverlay::class])
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun mapWithoutOverlayOrLocation() {
        // The menu action before any map is ready does nothing.
        MapFragment().actionSunriseMap()
        // Without the permission, my-location stays off. Without a decodable image, no ground
        // overlay is added, but the marker and zoom limit are still set.
        mapTab { _, map ->
            assertTrue(map.addedGroundOverlays.isEmpty())
            assertEquals(1, map.addedMarkers.size)
            assertEquals(16.2f, map.maxZoomPreference)
            assertFalse(map.isMyLocationEnabled)
        }
    }

    /** Job 11: the travel map from the dojazd tile, and back. */
    @Test
    fun travelMap() {
        val controller = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        val home = controller.get()
        // The click is read back as an intent. The home activity is destroyed before the travel
        // screen is built from that intent.
        home.findViewById<View>(R.id.dojazd).performClick()
        val intent = shadowOf(home).nextStartedActivity
        controller.pause().stop().destroy()
        assertEquals(Dojazd::class.java.name, intent.component!!.className)

        val dojazd = Robolectric.buildActivity(Dojazd::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val map = (dojazd.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).map
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        val pin = map.addedMarkers.single()
        assertEquals(R.drawable.sunrise_pin, pin.options.icon.resourceId)
        // The camera is centred on the pin at zoom 10.
        assertEquals(LatLng(54.19726937272153, 15.681966620298313), pin.position)
        assertEquals(pin.position, map.cameraTarget)
        assertEquals(10f, map.cameraZoom)
        // padding[3] is the bottom padding. It is 56 dp in pixels, for example 112 at density 2.
        assertEquals((56 * dojazd.resources.displayMetrics.density).toInt(), map.padding[3])
        dojazd.findViewById<Button>(R.id.backButton).performClick()
        // The back button finishes the screen.
        assertTrue(dojazd.isFinishing)
    }
}
