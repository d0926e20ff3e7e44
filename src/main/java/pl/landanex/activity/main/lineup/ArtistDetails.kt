/*
 * Shows one artist passed in the launching Intent under the "artist" extra: the title as a
 * heading, a larger photo, HTML content with tappable links, and the stage name. The binding must
 * be inflated and set before displayHtml runs, because fromHtmlCustom builds its image getter
 * against binding.content. If the extra is missing or not an ArtistData, only the toolbar and back
 * button are filled in.
 */
package pl.landanex.activity.main.lineup

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Locale
import pl.landanex.databinding.ActivityArtistDetailsBinding
import pl.landanex.model.ArtistData
import pl.landanex.utils.ImageGetter

class ArtistDetails : AppCompatActivity() {

    private lateinit var binding: ActivityArtistDetailsBinding
    /**
     * Assigned in onCreate only when the extra casts to ArtistData; otherwise it stays null.
     */
    var artist: ArtistData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArtistDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)

        binding.backButton.setOnClickListener {
            finish()
        }

        // The safe cast yields null for an absent or differently typed extra, so the let block is
        // skipped instead of throwing.
        val artistData = intent.getSerializableExtra("artist") as? ArtistData
        artistData?.let {
            artist = artistData

            binding.label.text = artistData.title.uppercase(Locale.getDefault())

            // Load the larger variant of the artist photo
            Glide.with(this)
                .load(artistData.photo.replace("300x300", "1024x1024"))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.photoArtist)

            displayHtml(artistData.content)

            // The genre view receives the stage name, uppercased with the default locale like the
            // title.
            binding.genre.text = artistData.stageName.uppercase(Locale.getDefault())
        }

    }

    private fun displayHtml(html: String?) {
        val styledText = fromHtmlCustom(html)
        binding.content.apply {
            // Without LinkMovementMethod, links in the rendered spans would be styled but would
            // not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = styledText
        }
    }

    // The content is parsed twice: first to unescape entities, then to render the resulting markup
    private fun fromHtmlCustom(html: String?): Spanned {
        val imageGetter = ImageGetter(resources, binding.content)
        // Example: "&amp;lt;b&amp;gt;Hi&amp;lt;/b&amp;gt;" becomes the text "<b>Hi</b>" after the
        // first parse and a bold "Hi" after the second. Only the API 24+ branch passes the image
        // getter, so embedded images load only there.
        return when {
            html == null -> SpannableString("")
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> HtmlCompat.fromHtml(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
            else -> Html.fromHtml(Html.fromHtml(html).toString())
        }
    }
}
