package pl.landanex.utils

import khronos.days
import khronos.since
import khronos.with
import java.util.Date

/**
 * A weather entry's dt is in seconds; Date takes milliseconds. A missing dt gives 0.
 */
fun prepareDate(dt: Any?): Long = ((dt as? Number)?.toLong() ?: 0L) * 1000

/**
 * True when this date lies before midnight that starts the day `day` days from today, so
 * sinceDay(1) holds for today and earlier, sinceDay(2) also for tomorrow.
 */
fun Date.sinceDay(day: Int): Boolean = this < day.days.since.with(hour = 0, minute = 0, second = 0)
