/*
 * Pairs an id with a download URL that may be null, with the same shape as PhotoData.
 */
package pl.landanex.model

data class PhotoUser(
    val id: String,
    val downloadUrl: String?
)
