/*
 * Plain information screen. It inflates its layout through view binding and closes when the back
 * button is tapped, which returns to the launching activity.
 */
package pl.landanex.activity.main.sunrise.info

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pl.landanex.databinding.ActivityInfoInformacjeBinding

class Informacje : AppCompatActivity() {

    private lateinit var binding: ActivityInfoInformacjeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoInformacjeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }
    }
}
