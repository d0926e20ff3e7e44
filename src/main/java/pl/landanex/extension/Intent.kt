/*
 * Starts an activity of class T from any Context. The intent is built explicitly for T, the
 * caller's init block configures it, and it is then launched with the optional options Bundle.
 */
package pl.landanex.extension

import android.content.Context
import android.content.Intent
import android.os.Bundle

inline fun <reified T: Any> Context.launchActivity(options: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

inline fun <reified T: Any> newIntent(context: Context): Intent = Intent(context, T::class.java)
