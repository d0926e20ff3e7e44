/*
 * A ConstraintLayout cell that inflates its layout into itself, shows a remote photo loaded by
 * Glide with a cross-fade, and opens a full-size popup when the image or button is tapped.
 * configureCell stores the position, clears the old drawable, then starts the load.
 */
package pl.landanex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import pl.landanex.R
import pl.landanex.library.PhotoFullPopupWindow

class PhotoCell(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var image: ImageView? = null
    private var fullscreen: ImageButton? = null
    private var imageId: String? = null
    private var downloadUrl: String? = null

    var position: Int? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the returned view is this cell itself.
        val view = inflater.inflate(R.layout.fragment_sunrise_photos_cell_photo, this, true)

        image = view.findViewById(R.id.image)
        fullscreen = view.findViewById(R.id.fullscreen)

        // downloadUrl is read at tap time, so the popup gets the last configured URL, or null
        // before configureCell runs.
        image?.setOnClickListener { PhotoFullPopupWindow(context, R.layout.popup_photo_full, view, downloadUrl, null) }
        fullscreen?.setOnClickListener { PhotoFullPopupWindow(context, R.layout.popup_photo_full, view, downloadUrl, null) }
    }

    private fun setImageId(value: String) {
        this.imageId = value
        // Clearing first keeps a reused cell from showing its previous photo while the new one
        // loads.
        this.image?.setImageDrawable(null)
    }

    private fun setDownloadUrl(value: String?) {
        this.downloadUrl = value

        Glide.with(context)
                .load(downloadUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image!!)
    }

    fun configureCell(position: Int, imageId: String, downloadUrl: String?) {
        this.position = position
        this.setImageId(imageId)
        this.setDownloadUrl(downloadUrl)
    }
}
