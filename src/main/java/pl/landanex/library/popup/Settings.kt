/*
 * A blurred popup whose only wired control, the close button, dismisses it. Its content stays
 * invisible until the first layout after onShow. It then slides up from one content height below,
 * and the dismiss animator slides it back down by the same height. The Builder supplies the blur
 * defaults and creates the instance. createContentView must run before binding is read.
 */
package pl.landanex.library.popup

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import pl.landanex.databinding.PopupSettingsBinding
import pl.landanex.library.blur.BlurPopupWindow

class Settings(context: Context): BlurPopupWindow(context) {
    /**
     * Set in createContentView. The binding getter asserts non-null, so earlier access throws
     * NullPointerException.
     */
    private var _binding: PopupSettingsBinding?   = null
    private val binding: PopupSettingsBinding
        get() = _binding!!

    override fun createContentView(parent: ViewGroup?): View {
        // Built centered and INVISIBLE, so the view is not seen before onShow can measure it and
        // start the slide-in.
        _binding = PopupSettingsBinding.inflate(LayoutInflater.from(context))

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        layoutParams.gravity = Gravity.CENTER
        binding.root.layoutParams = layoutParams
        binding.root.visibility = View.INVISIBLE

        // Dismissing here goes through the base dismiss path and the dismiss animator below.
        binding.close.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onShow() {
        super.onShow()

        // Runs once per show: the listener removes itself, reveals the content and animates
        // translationY from measuredHeight to 0. For example, a height of 1200 slides from 1200 to
        // 0.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                removeOnGlobalLayoutListener(contentView, this)
                contentView.visibility = View.VISIBLE

                val start = contentView.measuredHeight
                ObjectAnimator.ofFloat(contentView, "translationY", start.toFloat(), 0f).setDuration(animationDuration).start()
            }
        })
    }

    /**
     * Below API 16 only the older removeGlobalOnLayoutListener name exists. Both remove the
     * listener.
     */
    fun removeOnGlobalLayoutListener(v: View, listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.viewTreeObserver.removeGlobalOnLayoutListener(listener)
        } else {
            v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Null because the layout listener in onShow performs the entry slide.
     */
    override fun createShowAnimator(): ObjectAnimator? {
        return null
    }

    override fun createDismissAnimator(): ObjectAnimator {
        // Slides from 0 down by the measured height over animationDuration, the reverse of the
        // entry.
        val end = contentView.measuredHeight
        return ObjectAnimator.ofFloat(contentView, "translationY", 0f, end.toFloat()).setDuration(animationDuration)
    }

    class Builder(context: Context): BlurPopupWindow.Builder<Settings>(context) {
        init {
            // Same defaults as the HUD builder: scale ratio 0.25, blur radius 16, and a
            // half-opaque dark tint.
            setScaleRatio(0.25f)
            setBlurRadius(16f)
            setTintColor(Color.parseColor("#80090812"))
        }

        override fun createPopupWindow(): Settings {
            return Settings(mContext)
        }
    }
}
