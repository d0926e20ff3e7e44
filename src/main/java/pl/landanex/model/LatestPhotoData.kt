/*
 * Minimal photo reference: an id plus a download URL that may be null.
 */
package pl.landanex.model

data class LatestPhotoData(
        val photoId: String,
        val downloadUrl: String?
)
