/*
 * Fills a vertical list with the lineup from LineupDS.instance.getLineupAZ and opens ArtistDetails
 * for the tapped artist. The data arrives through a callback, and the adapter is attached only
 * inside it. Until the callback delivers a non-null list, the list stays empty.
 */
package pl.landanex.activity.main.lineup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.landanex.databinding.ActivityLineupAzBinding
import pl.landanex.service.data.LineupDS

class LineupAZ : AppCompatActivity() {
    private lateinit var binding: ActivityLineupAzBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLineupAzBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)

        binding.backButton.setOnClickListener {
            finish()
        }

        // The layout manager is set before any data arrives, so the RecyclerView can lay out as
        // soon as the adapter is attached.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        LineupDS.instance.getLineupAZ { it?.let {
            // The tap lambda captures this activity as the Context for the Intent.
            val artistsAdapter = LineupAZAdapter(it) { artistData ->
                val i = Intent(this, ArtistDetails::class.java)
                // ArtistDetails reads the same "artist" key back as ArtistData.
                i.putExtra("artist", artistData)
                startActivity(i)
            }

            binding.recyclerView.adapter = artistsAdapter
        } }
    }
}
