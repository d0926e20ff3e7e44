/*
 * Pairs a photo id with a download URL that may be null.
 */
package pl.landanex.model

data class PhotoData(
    val photoId: String,
    val downloadUrl: String?
)
