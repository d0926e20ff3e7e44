/*
 * Same fields as GroupCollection: a user id, a timestamp and a map coordinate.
 */
package pl.landanex.model

import com.google.android.gms.maps.model.LatLng
import java.util.Date

data class GroupUserLocation(
        val userId: String,
        val dt: Date,
        val coordinate: LatLng
)
