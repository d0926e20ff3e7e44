package pl.landanex.library.rate

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import pl.landanex.R

/**
 * Counts app launches (each init call) in SharedPreferences and, from the set number of launches
 * on, asks the user to rate the app: rate opens the store page, later asks again on a later
 * launch, never stops the prompt. With setShowIfAppHasCrashed(false) there is no prompt once the
 * app has crashed; init records crashes through the default uncaught-exception handler.
 */
class AppRate(private val activity: Activity) {

    private val preferences: SharedPreferences =
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private var minLaunchesUntilPrompt = 0
    private var showIfAppHasCrashed = true

    fun setMinLaunchesUntilPrompt(minLaunchesUntilPrompt: Int): AppRate {
        this.minLaunchesUntilPrompt = minLaunchesUntilPrompt
        return this
    }

    fun setShowIfAppHasCrashed(showIfAppHasCrashed: Boolean): AppRate {
        this.showIfAppHasCrashed = showIfAppHasCrashed
        return this
    }

    fun init() {
        recordCrashes()

        val launches = preferences.getInt(KEY_LAUNCHES, 0) + 1
        preferences.edit().putInt(KEY_LAUNCHES, launches).apply()

        if (preferences.getBoolean(KEY_DONT_SHOW_AGAIN, false)) {
            return
        }
        if (!showIfAppHasCrashed && preferences.getBoolean(KEY_APP_CRASHED, false)) {
            return
        }
        if (launches >= minLaunchesUntilPrompt) {
            showRateDialog()
        }
    }

    private fun showRateDialog() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_1)
            .setMessage(R.string.rate_2)
            .setPositiveButton(R.string.rate_3) { _, _ ->
                preferences.edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).apply()
                openStore()
            }
            .setNeutralButton(R.string.rate_4) { _, _ -> }
            .setNegativeButton(R.string.rate_5) { _, _ ->
                preferences.edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).apply()
            }
            .show()
    }

    private fun openStore() {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // Without a store app the page opens in the browser.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Installs a default handler that marks the crash and then hands the exception to the handler
     * that was there before; a handler from an earlier init is replaced, not wrapped again.
     */
    private fun recordCrashes() {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        val previous = if (current is CrashRecorder) current.previous else current
        Thread.setDefaultUncaughtExceptionHandler(CrashRecorder(preferences, previous))
    }

    private class CrashRecorder(
        private val preferences: SharedPreferences,
        val previous: Thread.UncaughtExceptionHandler?
    ) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            // commit, not apply: the process is about to end.
            preferences.edit().putBoolean(KEY_APP_CRASHED, true).commit()
            previous?.uncaughtException(thread, throwable)
        }
    }

    companion object {
        private const val PREFS_NAME = "app_rate"
        private const val KEY_LAUNCHES = "launches"
        private const val KEY_DONT_SHOW_AGAIN = "dont_show_again"
        private const val KEY_APP_CRASHED = "app_crashed"
    }
}
