/*
 * Enumerates four camp ticket tiers, each tied to an integer code from 0 to 3.
 */
package pl.landanex.model

enum class TicketCamp(val value: Int) {
    BASIC(0),
    STANDARD(1),
    PREMIUM(2),
    VIP(3);
    companion object {
        /**
         * Maps an integer code back to its tier; any code outside 0–3, such as 7 or -1, falls back
         * to BASIC instead of failing.
         */
        fun value(value: Int): TicketCamp {
            return when(value) {
                0 -> BASIC
                1 -> STANDARD
                2 -> PREMIUM
                3 -> VIP
                else -> BASIC
            }
        }
    }
}
