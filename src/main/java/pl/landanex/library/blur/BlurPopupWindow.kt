package pl.landanex.library.blur

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Modal popup shown over the activity: a scaled-down, blurred and tinted copy of the screen
 * fills the window, and the content view from createContentView sits on top of it. It is added
 * to the activity's decor view on show() and removed once the dismiss animation ends.
 */
abstract class BlurPopupWindow(context: Context) : FrameLayout(context) {

    lateinit var contentView: View
        private set

    var animationDuration: Long = 300
    var dismissOnClickBack = true
    var dismissOnTouchBackground = true

    private var scaleRatio = 0.25f
    private var blurRadius = 10f
    private var tintColor = 0

    private val backgroundView = ImageView(context)
    private var isShowing = false

    init {
        backgroundView.scaleType = ImageView.ScaleType.FIT_XY
        addView(backgroundView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        isFocusable = true
        isFocusableInTouchMode = true
    }

    protected abstract fun createContentView(parent: ViewGroup?): View

    /**
     * Called once the popup is in the window, before the show animator starts.
     */
    protected open fun onShow() {}

    protected open fun createShowAnimator(): ObjectAnimator? {
        return ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f).setDuration(animationDuration)
    }

    protected open fun createDismissAnimator(): ObjectAnimator? {
        return ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f).setDuration(animationDuration)
    }

    private fun setUpContentView() {
        if (!::contentView.isInitialized) {
            contentView = createContentView(this)
            addView(contentView)
        }
    }

    fun show() {
        val activity = findActivity(context) ?: return
        if (isShowing) {
            return
        }
        isShowing = true
        setUpContentView()

        val decorView = activity.window.decorView as ViewGroup
        backgroundView.setImageBitmap(blurredScreen(decorView))
        decorView.addView(this, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        requestFocus()

        onShow()
        ObjectAnimator.ofFloat(backgroundView, "alpha", 0f, 1f).setDuration(animationDuration).start()
        createShowAnimator()?.start()
    }

    fun dismiss() {
        if (!isShowing) {
            return
        }
        isShowing = false

        ObjectAnimator.ofFloat(backgroundView, "alpha", 1f, 0f).setDuration(animationDuration).start()
        val animator = createDismissAnimator()
        if (animator == null) {
            removeFromWindow()
        } else {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeFromWindow()
                }
            })
            animator.start()
        }
    }

    private fun removeFromWindow() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches the content does not take fall through to here, the backdrop.
        if (event.action == MotionEvent.ACTION_UP && dismissOnTouchBackground) {
            dismiss()
        }
        return true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP && dismissOnClickBack) {
                dismiss()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Draws the screen into a bitmap scaled by scaleRatio, blurs it and lays the tint over it.
     */
    private fun blurredScreen(view: View): Bitmap {
        val width = maxOf(1, (view.width * scaleRatio).toInt())
        val height = maxOf(1, (view.height * scaleRatio).toInt())
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(scaleRatio, scaleRatio)
        view.draw(canvas)

        boxBlur(bitmap, blurRadius.toInt())
        Canvas(bitmap).drawColor(tintColor)
        return bitmap
    }

    private fun boxBlur(bitmap: Bitmap, radius: Int) {
        if (radius < 1) {
            return
        }
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(width * height)
        // One pass along the rows, then one along the columns.
        blurPass(pixels, buffer, width, height, radius, 1, width)
        blurPass(buffer, pixels, height, width, radius, width, 1)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    /**
     * Averages each pixel with its neighbours up to radius away along one direction; step is the
     * distance between neighbours in the array and lineStep the distance between lines.
     */
    private fun blurPass(src: IntArray, dst: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                var count = 0
                for (k in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val color = src[base + k * step]
                    a += color ushr 24
                    r += (color shr 16) and 0xFF
                    g += (color shr 8) and 0xFF
                    b += color and 0xFF
                    count++
                }
                dst[base + i * step] = ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    abstract class Builder<T : BlurPopupWindow>(context: Context) {
        protected val mContext: Context = context

        private var scaleRatio = 0.25f
        private var blurRadius = 10f
        private var tintColor = 0

        /**
         * Share of the screen size the backdrop is drawn at before blurring, from 0 to 1.
         */
        fun setScaleRatio(scaleRatio: Float): Builder<T> {
            this.scaleRatio = scaleRatio
            return this
        }

        /**
         * Blur radius in px of the scaled-down backdrop.
         */
        fun setBlurRadius(blurRadius: Float): Builder<T> {
            this.blurRadius = blurRadius
            return this
        }

        fun setTintColor(tintColor: Int): Builder<T> {
            this.tintColor = tintColor
            return this
        }

        protected abstract fun createPopupWindow(): T

        fun build(): T {
            val popupWindow = createPopupWindow()
            popupWindow.scaleRatio = scaleRatio
            popupWindow.blurRadius = blurRadius
            popupWindow.tintColor = tintColor
            popupWindow.setUpContentView()
            return popupWindow
        }
    }
}
