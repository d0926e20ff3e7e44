package pl.landanex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.landanex.activity.main.SunriseActivity

/**
 * The start: launches the manifest's launcher activity in Robolectric, the app's host here, on the
 * sample data of stubs/data and prints what the first screen shows. Not part of the default test
 * run; README says how to start it (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        TestData.useSample()
        val activity = Robolectric.buildActivity(SunriseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val appBar = activity.binding.appBarSunrise
        println("== Home screen")
        println("toolbar: " + if (appBar.logo.visibility == View.VISIBLE) "[logo]" else appBar.titleToolbar.text)
        val navigation = appBar.bottomNavigation
        println("tabs: " + (0 until navigation.itemsCount).joinToString(" | ") { navigation.getItem(it).getTitle(activity) })
        printTexts(activity.supportFragmentManager.findFragmentByTag("0")!!.requireView(), "")
    }

    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("$indent${view.text}")
        if (view is RecyclerView) println("$indent[${view.adapter?.itemCount ?: 0} items in a list]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), "$indent  ")
    }
}
