/*
 * Builds each marker's info window by inflating a layout and filling its title and snippet views;
 * the snippet view is hidden when the marker has none. getInfoWindow casts the context to
 * AppCompatActivity, so the adapter needs an activity context.
 */
package pl.landanex.activity.main

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import pl.landanex.R

class CustomInfoAdapter(val context: Context?) : GoogleMap.InfoWindowAdapter {

    override fun getInfoContents(info: Marker): View? = View(context)

    override fun getInfoWindow(info: Marker): View? = (context as AppCompatActivity).layoutInflater.inflate(R.layout.fragment_sunrise_map_cell_marker, null).apply {
        findViewById<TextView>(R.id.title).text = info.title
        findViewById<TextView>(R.id.snippet).apply {
            // An empty snippet, as the map screen's marker passes, takes this branch and hides the
            // view.
            if (info.snippet.isNullOrEmpty()) {
                visibility = View.GONE
            }
            else {
                visibility = View.VISIBLE
                text = info.snippet
            }
        }
    }
}
