/*
 * Immutable value of three Boolean flags, compared field by field as a data class.
 */
package pl.landanex.model

data class TicketDays(
    val pt: Boolean,
    val sb: Boolean,
    val ndz: Boolean
)
