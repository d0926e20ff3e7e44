/*
 * Value type pairing a map coordinate with a name and a numeric type.
 */
package pl.landanex.model

import com.google.android.gms.maps.model.LatLng

data class MapData(
    val coordinate: LatLng,
    val name: String,
    val type: Long
)
