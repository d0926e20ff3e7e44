package pl.landanex.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.core.view.doOnLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads each <img> of the HTML into the TextView: an empty placeholder first, filled in by Glide
 * when the image arrives; the text is then set again so the line heights follow.
 */
class ImageGetter(private val resources: Resources, private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = DrawablePlaceholder()

        Glide.with(textView)
            .asBitmap()
            .load(source)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val drawable = BitmapDrawable(resources, resource)
                    // Images wider than the text are scaled down to its width, once the TextView is
                    // laid out: a cached image arrives before it has a width.
                    textView.doOnLayout {
                        val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                        var width = drawable.intrinsicWidth
                        var height = drawable.intrinsicHeight
                        if (maxWidth in 1 until width) {
                            height = height * maxWidth / width
                            width = maxWidth
                        }
                        holder.setDrawable(drawable, width, height)
                        textView.text = textView.text
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        return holder
    }

    private class DrawablePlaceholder : Drawable() {
        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        fun setDrawable(drawable: Drawable, width: Int, height: Int) {
            this.drawable = drawable
            drawable.setBounds(0, 0, width, height)
            setBounds(0, 0, width, height)
        }
    }
}
