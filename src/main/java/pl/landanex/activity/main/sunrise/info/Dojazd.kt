/*
 * Shows a map with a single custom pin at a fixed coordinate. onCreate finds the
 * SupportMapFragment with id map and requests the map asynchronously. When onMapReady delivers it,
 * the activity stores it, pads its bottom edge by getPx(56) and places the marker, with the camera
 * centred on it at zoom 10. The back button finishes the activity.
 */
package pl.landanex.activity.main.sunrise.info

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import pl.landanex.R
import pl.landanex.databinding.ActivityInfoDojazdBinding
import pl.landanex.utils.getPx

class Dojazd : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityInfoDojazdBinding

    private val sunriseLocation = LatLng( 54.19726937272153, 15.681966620298313 )
    private var map : GoogleMap? = null
        /**
         * Every non-null map assigned here gets the normal map type before it is stored.
         */
        private set( value ) {
            value?.mapType = GoogleMap.MAP_TYPE_NORMAL
            field = value
        }

    override fun onMapReady(map: GoogleMap) {
        this.map = map

        map.setPadding(0, 0, 0, getPx( 56 ))

        loadMarker( map )
    }

    private fun loadMarker( map: GoogleMap? ) {

        // Anchor 0.5, 0.5 centres the pin image on the coordinate rather than using the default
        // bottom-centre anchor.
        if ( map!=null ) {
            // Add a marker for the location
            map.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(sunriseLocation)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.sunrise_pin)))

            // Move the camera to the marker
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(sunriseLocation, 10f))

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoDojazdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }


        // Initialize the map
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

    }

}
