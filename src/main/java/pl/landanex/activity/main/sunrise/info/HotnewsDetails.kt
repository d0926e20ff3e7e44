/*
 * Shows one news item received in the launching intent. onCreate reads it, formats the date in the
 * long localized style and upper-cases the date and title, loads the image with Glide, and passes
 * the body to displayHtml. displayHtml gets styled text from fromHtmlCustom and puts it in
 * binding.content. Both helpers use binding, so they only work after onCreate has inflated it. If
 * no usable item arrives, only the back button does anything.
 */
package pl.landanex.activity.main.sunrise.info

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import pl.landanex.R
import pl.landanex.databinding.ActivityInfoHotnewsDetailsBinding
import pl.landanex.model.NewsData
import pl.landanex.utils.ImageGetter

class HotnewsDetails : AppCompatActivity() {

    private lateinit var binding: ActivityInfoHotnewsDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInfoHotnewsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }

        // as? gives null when the extra is missing or not a NewsData, so the let block is skipped
        // instead of crashing.
        val news = intent.getSerializableExtra("news") as? NewsData
        news?.let {
            val rawDate = it.date
            val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
            val formattedDate = rawDate.format(dateFormatter)
            binding.date.text = formattedDate.uppercase(Locale.getDefault())
            binding.titleNews.text = it.title.uppercase(Locale.getDefault())

            // Glide.with(view) ties the request to the view's lifecycle. A failed load shows the
            // transparent drawable.
            Glide.with(binding.image)
                .load(it.imageUrl)
                .error(R.drawable.ic_transparent_background) // obraz błędu
                .into(binding.image)

            displayHtml(it.content)
        }
    }

    private fun displayHtml(html: String?) {
        val formattedHtml = fromHtmlCustom(html)
        // The movement method lets the link spans from the parsed HTML react to taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.text = formattedHtml
    }

    private fun fromHtmlCustom(html: String?): Spanned {
        val result: Spanned

        // The image getter is handed to the second HTML pass so img tags in the content are
        // resolved through it.
        val imageGetter = ImageGetter(resources, binding.content)

        // Null content shows empty text rather than failing.
        result = if (html == null) {
            SpannableString("")
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Parsing twice decodes entity-escaped markup: "&lt;b&gt;Hi&lt;/b&gt;" first
                // becomes "<b>Hi</b>", which the second pass renders bold.
                HtmlCompat.fromHtml(Html.fromHtml(html, 0).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
            } else {
                // On older API levels both passes use the one-argument parse with no image getter,
                // and the result is returned straight away.
                @Suppress("DEPRECATION")
                return Html.fromHtml(Html.fromHtml(html).toString())
            }
        }

        return result
    }
}
