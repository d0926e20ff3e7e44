/*
 * Screen with a back button that finishes the activity and two views that each open a different
 * fixed web address in an external viewer.
 */
package pl.landanex.activity.main.sunrise.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pl.landanex.databinding.ActivityInfoNoclegBinding

class Nocleg : AppCompatActivity() {
    private lateinit var binding: ActivityInfoNoclegBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInfoNoclegBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }

        // Each listener builds its own ACTION_VIEW intent. If no installed app can view web links,
        // startActivity throws ActivityNotFoundException.
        binding.trivago.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://goo.gl/5N6fMv"))) }
        binding.booking.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://goo.gl/n96F1T"))) }
    }
}
