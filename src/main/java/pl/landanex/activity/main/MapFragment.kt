/*
 * Shows a satellite map with an image overlay stretched over a fixed bounds box, one marker, and
 * the user's location when permission allows it. onCreateView starts a thread that places a
 * SupportMapFragment in the map container and requests the map on the UI thread. onMapReady then
 * stores the map, adds the overlay and the marker, and caps the zoom. The map field is cleared
 * with the view, so actionSunriseMap does nothing until a new map is ready.
 */
package pl.landanex.activity.main

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

import pl.landanex.R

class MapFragment : Fragment(), OnMapReadyCallback {

    companion object {
        /**
         * Every caller shares one fragment object, created on first access.
         */
        val instance by lazy { MapFragment() }
    }

    /**
     * The setter sets the satellite type on each non-null map before storing it.
     */
    private var map: GoogleMap? = null
        set(value) {
            value?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            field = value
        }

    private val sunriseLocation = LatLng(54.19700, 15.67211)
    /**
     * Southwest corner first, then northeast, as LatLngBounds requires.
     */
    private val areaBounds: LatLngBounds = LatLngBounds(LatLng(54.19327, 15.66276), LatLng(54.20095, 15.68262))
    /**
     * Rebuilt each time loadMarker runs.
     */
    private var markers: Array<Annotation> = emptyArray()

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // A failed decode makes bitmap!! throw, and the catch lets setup go on without the
        // overlay.
        try {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.sunrise_map_2)
            val groundOverlayOptions = GroundOverlayOptions()
            googleMap.addGroundOverlay(groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(bitmap!!)).positionFromBounds(areaBounds))
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        // The cap equals the starting zoom in loadMarker, so the user cannot zoom in past it, and
        // the 18.5 in actionSunriseMap is held to it.
        googleMap.setMaxZoomPreference(16.2f)

        loadMarker(googleMap)

        // The location layer is enabled only if fine or coarse location is already granted;
        // nothing here asks for permission.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        googleMap.isMyLocationEnabled = true
    }

    private fun loadMarker(googleMap: GoogleMap?) {
        markers = arrayOf(
            Annotation(LatLng(54.19547, 15.67231), getString(R.string.map_fragment_6), "", R.drawable.annotation_sunrise)
        )

        googleMap?.apply {
            setInfoWindowAdapter(CustomInfoAdapter(context))
            markers.forEach {
                // Centred anchor; the empty snippet makes CustomInfoAdapter hide its snippet view.
                val markerOptions = MarkerOptions()
                    .anchor(0.5F, 0.5F)
                    .position(it.location)
                    .title(it.title)
                    .snippet(it.snippet)
                    .icon(BitmapDescriptorFactory.fromResource(it.icon))
                addMarker(markerOptions)
            }
            moveCamera(CameraUpdateFactory.newLatLngZoom(sunriseLocation, 16.2f))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_sunrise_map, container, false)
        // The transaction is committed from a worker thread, while getMapAsync is posted to the UI
        // thread because it must run there.
        Thread {
            try {
                SupportMapFragment.newInstance().also { fragment ->
                    // Replace, so a map that was restored after recreation does not stay under it.
                    childFragmentManager.beginTransaction().replace(R.id.map, fragment).commit()
                    // If the activity is already gone, the map is never requested and onMapReady
                    // never runs.
                    activity?.runOnUiThread {
                        fragment.getMapAsync(this)
                    }
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view adds a new map, whose onMapReady sets map again.
        map = null
    }

    fun actionSunriseMap() {
        // Does nothing while map is null.
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(sunriseLocation, 18.5f))
    }
}
