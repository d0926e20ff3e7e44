// Stand-in for khronos (Kotlin date extensions): a small working replacement on java.util.Calendar and
// SimpleDateFormat, in the default time zone and locale.
package khronos

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object Dates {
    /**
     * Today at 00:00:00.000: equal to a date parsed from today's "dd-MM-yyyy", greater than any
     * earlier day's.
     */
    val today: Date
        get() = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
}

/** An amount of one Calendar field, e.g. 3.days. */
class Duration internal constructor(internal val unit: Int, internal val value: Int)

val Int.days: Duration
    get() = Duration(Calendar.DAY_OF_MONTH, this)

operator fun Date.plus(duration: Duration): Date =
    Calendar.getInstance().apply {
        time = this@plus
        add(duration.unit, duration.value)
    }.time

/** Now plus the duration. */
val Duration.since: Date
    get() = Date() + this

/** This date with the given time of day (milliseconds unchanged). */
fun Date.with(hour: Int, minute: Int, second: Int): Date =
    Calendar.getInstance().apply {
        time = this@with
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
    }.time

fun Date.toString(format: String): String = SimpleDateFormat(format).format(this)

fun String.toDate(format: String): Date = SimpleDateFormat(format).parse(this)!!
