package pl.landanex.library

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import pl.landanex.databinding.PopupPhotoFullBinding

/**
 * Full-screen popup over the anchor's window showing one photo: the given bitmap at once, or else
 * the image at imageUrl, with the loading spinner until it is in or has failed. The layout must
 * have the views of PopupPhotoFullBinding. It shows as soon as it is created; ib_close dismisses.
 */
class PhotoFullPopupWindow(context: Context, layout: Int, anchor: View, imageUrl: String?, bitmap: Bitmap?) :
    PopupWindow(
        LayoutInflater.from(context).inflate(layout, null),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ) {

    private val binding = PopupPhotoFullBinding.bind(contentView)

    init {
        // Focusable, so back dismisses the popup.
        isFocusable = true

        binding.ibClose.setOnClickListener {
            dismiss()
        }

        if (bitmap != null) {
            binding.loading.visibility = View.GONE
            binding.image.setImageBitmap(bitmap)
        } else {
            binding.loading.visibility = View.VISIBLE
            Glide.with(context)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding.loading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.loading.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.image)
        }

        showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }
}
