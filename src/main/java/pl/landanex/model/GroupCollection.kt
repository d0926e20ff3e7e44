/*
 * Pairs a user id with a timestamp and a map LatLng coordinate.
 */
package pl.landanex.model

import com.google.android.gms.maps.model.LatLng
import java.util.Date

data class GroupCollection(
        val userId: String,
        val dt: Date,
        val coordinate: LatLng
)
