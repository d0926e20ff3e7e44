/*
 * A blurred popup whose content slides up from below on its first layout and slides back down when
 * dismissed. While shown, it pulses its frame and glow views in endless loops. It can show an
 * optional label that changes with a text transition. Callers can schedule its dismissal 2.5
 * seconds later, optionally followed by a callback. createContentView must run before anything
 * touches binding, and the Builder supplies the blur settings and creates the instance.
 */
package pl.landanex.library.popup

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import androidx.transition.TransitionManager

import com.transitionseverywhere.ChangeText

import pl.landanex.databinding.PopupHudSunriseBinding
import pl.landanex.library.blur.BlurPopupWindow

class HUDSunrise(context: Context): BlurPopupWindow(context) {
    /**
     * Filled only by createContentView. The binding getter asserts non-null, so reading it
     * earlier, including setting a non-null label, throws NullPointerException.
     */
    private var _binding: PopupHudSunriseBinding?   = null
    private val binding: PopupHudSunriseBinding
        get() = _binding!!

    /**
     * The value is stored even when null. A non-null value is also written to the view at once
     * with an IN text change. onShow later reapplies the stored value with OUT_IN.
     */
    var label: String? = null
        set(value) {
            field = value

            value?.let {
                TransitionManager.beginDelayedTransition(binding.transitionsContainer, ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_IN))
                binding.label.text = it
            }
        }

    /**
     * Posts dismiss() to the main looper 2500 ms later, whatever thread calls it. The Runnable is
     * not kept, so this method offers no way to cancel it.
     */
    fun dismissAfter() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                dismiss()
            }, 2500)
    }

    /**
     * Same 2500 ms delay, but handler runs right after dismiss() on the main thread.
     */
    fun dismissAfter(handler : () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                dismiss()
                handler()
            }, 2500)
    }

    /**
     * Fills the parent and is centered. It starts INVISIBLE so nothing is seen until onShow's
     * layout listener has the measured height and reveals it.
     */
    override fun createContentView(parent: ViewGroup?): View {
        _binding = PopupHudSunriseBinding.inflate(LayoutInflater.from(context))

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        layoutParams.gravity = Gravity.CENTER
        binding.root.layoutParams = layoutParams
        binding.root.visibility = View.INVISIBLE

        return binding.root
    }

    private fun startAnimation() {
        // If the frame already carries an animation, the loops are left running rather than
        // restarted on a repeated onShow.
        if (binding.hudFrame.animation != null) {
            return
        }

        // Start Hud Frame
        binding.hudFrame.startAnimation(
            ScaleAnimation(
                1f, 1.1f, 1f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                // Scales the frame from 100% to 110% around its centre. INFINITE with REVERSE
                // gives 1.0 to 1.1 and back, each leg 1200 ms, so a full pulse takes 2400 ms.
                repeatCount = ScaleAnimation.INFINITE
                repeatMode = Animation.REVERSE
                duration = 1200
            }
        )

        // Hud Gold glow
        binding.hudGoldGlow.startAnimation(
            ScaleAnimation(
                1f, 1.1f, 1f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                // Same pulse as the frame, and started in the same call so the two stay in step.
                repeatCount = ScaleAnimation.INFINITE
                repeatMode = Animation.REVERSE
                duration = 1200
            }
        )

        // Second Hud Gold Glow
        binding.hudGoldGlow2.startAnimation(
            AlphaAnimation(0f, 1f).apply {
                // Fades 0 to 1 and back with the same 1200 ms legs, so this glow blinks in time
                // with the scaling.
                repeatCount = AlphaAnimation.INFINITE
                repeatMode = Animation.REVERSE
                duration = 1200
            }
        )
    }

    override fun onShow() {
        super.onShow()
        // Set after super.onShow(), so these values override any set during the base call.
        dismissOnClickBack = false
        dismissOnTouchBackground = false

        // Reapplies the stored label with OUT_IN, so it also appears when it was set while no
        // transition could run.
        label?.let {
            TransitionManager.beginDelayedTransition(binding.transitionsContainer, ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN))
            binding.label.text = it
        }

        startAnimation()

        // Waits for a layout pass so measuredHeight is known. The listener removes itself first,
        // so the slide-in runs once per show.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                removeOnGlobalLayoutListener(contentView, this)
                contentView.visibility = View.VISIBLE

                // Starts one content height below the rest position and slides to 0. For example,
                // a height of 1920 animates translationY from 1920 to 0 over animationDuration.
                val start = contentView.measuredHeight
                ObjectAnimator.ofFloat(contentView, "translationY", start.toFloat(), 0f).setDuration(animationDuration).start()
            }
        })
    }

    /**
     * Below API 16 only the older removeGlobalOnLayoutListener name exists. Both calls remove the
     * same listener.
     */
    fun removeOnGlobalLayoutListener(v: View, listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.viewTreeObserver.removeGlobalOnLayoutListener(listener)
        } else {
            v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    /**
     * No show animator is returned, because onShow's layout listener drives the slide-in.
     */
    override fun createShowAnimator(): ObjectAnimator? {
        return null
    }

    override fun createDismissAnimator(): ObjectAnimator {
        // Mirror of the slide-in, from 0 down by the measured height, returned to the base class.
        val end = contentView.measuredHeight
        return ObjectAnimator.ofFloat(contentView, "translationY", 0f, end.toFloat()).setDuration(animationDuration)
    }

    class Builder(context: Context): BlurPopupWindow.Builder<HUDSunrise>(context) {
        init {
            // Defaults for every builder: scale ratio 0.25, blur radius 16, and tint ARGB with
            // alpha 0x80, about half opaque.
            setScaleRatio(0.25f)
            setBlurRadius(16f)
            setTintColor(Color.parseColor("#80090812"))
        }

        override fun createPopupWindow(): HUDSunrise {
            return HUDSunrise(mContext)
        }
    }
}
