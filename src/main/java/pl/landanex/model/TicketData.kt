/*
 * Holds a ticket's days, an optional camp tier and the holder's first and last name.
 */
package pl.landanex.model

data class TicketData(
    val days: TicketDays,
    val camp: TicketCamp?,
    val firstName: String,
    val lastName: String
)
