/*
 * Photo record whose auth flag and downloadUrl can change after construction, unlike its other
 * fields.
 */
package pl.landanex.model

import java.util.Date

data class GalleryData(
        val photoId: String,
        var auth: Boolean,
        val date: Date?,
        val countLikes: Long?,
        var downloadUrl: String?
)
