/*
 * Holds one map marker's position, title, optional snippet and drawable icon resource.
 */
package pl.landanex.activity.main

import androidx.annotation.DrawableRes

import com.google.android.gms.maps.model.LatLng

data class Annotation(
    val location: LatLng,
    val title: String,
    val snippet: String?,
    @DrawableRes val icon: Int
)
