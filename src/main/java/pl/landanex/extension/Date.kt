/*
 * Reads one Calendar field, such as Calendar.MONTH, from a Date in the default time zone.
 */
package pl.landanex.extension

import java.util.Calendar
import java.util.Date

fun Date.getFromDate(type: Int): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(type)
}
