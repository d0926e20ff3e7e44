/*
 * Shows one of four social media pages in a WebView inside a screen with a button row, a back
 * button and a bottom bar. Pressing a button dims the other buttons and loads that button's page.
 * It also queues a loading HUD on a main-thread handler. When the page finishes, the WebView
 * client cancels the queued HUD and dismisses any HUD already shown. A scroll callback slides the
 * bottom bar out when the page is scrolled down and back in when it is scrolled up.
 */
package pl.landanex.activity.main.sunrise.info

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import pl.landanex.R
import pl.landanex.databinding.ActivityInfoSocialMediaBinding
import pl.landanex.extension.ObservableWebView
import pl.landanex.library.popup.HUDSunrise
import pl.landanex.utils.Utils

class Socialmedia : AppCompatActivity(), View.OnClickListener {

    enum class Direction {
        UP, DOWN
    }

    var hud: HUDSunrise? = null
    /**
     * Runs on the main looper, so the queued HUD is created on the UI thread; onPageFinished
     * clears this handler's whole queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var currentSocial = "https://www.instagram.com/examplefest/"
    /**
     * The order must match the indices onClick passes; an index outside 0..3 makes urls[type]
     * throw.
     */
    val urls = arrayListOf(
        "https://www.facebook.com/examplefest",
        "https://www.instagram.com/examplefest/",
        "https://www.youtube.com/examplefesttv",
        "https://twitter.com/examplefest"
    )

    lateinit var binding: ActivityInfoSocialMediaBinding

    override fun onClick(v: View?) {
        // A click from any other view id does nothing.
        when (v?.id) {
            R.id.facebook -> {
                buttonPressed(0)
            }
            R.id.instagram -> {
                buttonPressed(1)
            }
            R.id.youtube -> {
                buttonPressed(2)
            }
            R.id.twitter -> {
                buttonPressed(3)
            }
        }
    }

    // index: 0 facebook, 1 instagram, 2 youtube, 3 twitter
    private fun buttonPressed(type: Int) {
        changeSocial(type)
        currentSocial = urls[type]
        binding.webview.loadUrl(currentSocial)
        // The loading HUD appears 500 ms after the load starts, unless the page has finished by
        // then. Each press stores a new HUD in hud, in place of the one before, and
        // onPageFinished dismisses it.
        handler.postDelayed({
            hud?.dismiss()
            hud = Utils.showLoading(this, getString(R.string.socialmedia_loading))
        }, 500)
    }

    /**
     * For example, type 2 gives youtube alpha 1 and the other three 0.5.
     */
    private fun changeSocial(type: Int) {
        binding.facebook.alpha = if (type == 0) {
            1f
        } else {
            0.5f
        }
        binding.instagram.alpha = if (type == 1) {
            1f
        } else {
            0.5f
        }
        binding.youtube.alpha = if (type == 2) {
            1f
        } else {
            0.5f
        }
        binding.twitter.alpha = if (type == 3) {
            1f
        } else {
            0.5f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoSocialMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.facebook.setOnClickListener(this)
        binding.instagram.setOnClickListener(this)
        binding.youtube.setOnClickListener(this)
        binding.twitter.setOnClickListener(this)
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.overScrollMode = View.OVER_SCROLL_NEVER
        binding.webview.setOnScrollChangedCallback(WebViewScrollChanged(this))
        // This client is assigned last, so it is the one in effect. Passing null to
        // removeCallbacksAndMessages drops every pending post, so a HUD whose 500 ms delay has not
        // yet run is never shown.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                handler.removeCallbacksAndMessages(null)
                hud?.dismiss()
            }
        }
        // Runs after binding is inflated and the client is set, so the first load, Instagram,
        // already has the HUD handling in place.
        buttonPressed(1)
    }

    inner class WebViewScrollChanged(private val context: Context) :
        ObservableWebView.OnScrollChangedCallback {
        /**
         * DOWN marks the bar as shown and UP as hidden. Because of this flag, each animation
         * starts once per change of direction, not on every scroll event.
         */
        private var state: Direction = Direction.DOWN

        override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
            // For example, a scroll from oldt 90 to t 120 hides the bar. A scroll from 50 to 80
            // does not, because t must pass 100.
            if (t > oldt && t > 100 && state == Direction.DOWN) {
                state = Direction.UP
                val animation = AnimationUtils.loadAnimation(context, R.anim.slide_fade_out)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // GONE is set only after the fade ends, so the bar stays visible while it
                        // animates out.
                        binding.bottom.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                binding.bottom.startAnimation(animation)
            } else if (t < oldt && state == Direction.UP) {
                state = Direction.DOWN
                val animation = AnimationUtils.loadAnimation(context, R.anim.slide_fade_in)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.bottom.visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                // a hidden view does not run its animation, so show it first
                binding.bottom.visibility = View.VISIBLE
                binding.bottom.startAnimation(animation)
            }
        }
    }

}
