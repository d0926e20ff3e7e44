package pl.landanex.utils

import android.content.Context
import android.content.res.Resources

/**
 * Converts dp to whole pixels with the display density, so 16.px is 32 at density 2.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The same conversion with this context's display density.
 */
fun Context.getPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
