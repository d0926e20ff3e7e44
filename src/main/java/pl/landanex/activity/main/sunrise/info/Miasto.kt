/*
 * Information screen whose back button finishes the activity and whose miasto view opens a fixed
 * external web address.
 */
package pl.landanex.activity.main.sunrise.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pl.landanex.databinding.ActivityInfoMiastoBinding

class Miasto : AppCompatActivity() {

    private lateinit var binding: ActivityInfoMiastoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoMiastoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.miasto.setOnClickListener {
            // ACTION_VIEW with a web Uri passes the address to an app that handles links. If no
            // such app exists, startActivity throws ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://klimatycznykolobrzeg.pl")))
        }
    }
}
