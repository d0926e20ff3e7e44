/*
 * A message with its time, text, sender id, name and optional profile image URL.
 */
package pl.landanex.model

import java.util.Date

data class GroupMessage(
        val dt: Date,
        val userId: String,
        val urlProfileImage: String?,
        val name: String,
        val message: String
)
