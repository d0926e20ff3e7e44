package pl.landanex.utils

import android.app.Activity
import android.content.Context

import pl.landanex.library.popup.HUDSunrise

object Utils {

    /**
     * Glide refuses to load for a destroyed activity, so a null context or a finishing or
     * destroyed activity gives false.
     */
    fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            return !context.isDestroyed && !context.isFinishing
        }
        return true
    }

    /**
     * Shows the loading HUD over the activity with the given text and returns it, so the caller
     * can dismiss it.
     */
    fun showLoading(activity: Activity, text: String): HUDSunrise {
        val hud = HUDSunrise.Builder(activity).build()
        hud.label = text
        hud.show()
        return hud
    }
}
