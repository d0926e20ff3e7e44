/*
 * Holds a message text together with a user id, display name and an optional profile image URL.
 */
package pl.landanex.model

data class MessageData(
    val userId: String,
    val urlProfileImage: String?,
    val name: String,
    val message: String
)
