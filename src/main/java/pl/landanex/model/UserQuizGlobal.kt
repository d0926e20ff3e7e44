/*
 * Value object pairing an optional id string, an optional name and optional Long points.
 */
package pl.landanex.model

data class UserQuizGlobal(
    val facebookId: String?,
    val name: String?,
    val points: Long?
)
