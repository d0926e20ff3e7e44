/*
 * Binds a list of ArtistData to cells that show each artist's photo and uppercased title, and
 * passes taps to the caller's listener. The adapter reads size and items straight from the list it
 * was given and never copies it.
 */
package pl.landanex.activity.main.lineup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Locale
import pl.landanex.databinding.ActivityLineupAzCellArtistBinding
import pl.landanex.model.ArtistData

class LineupAZAdapter(private val artists: ArrayList<ArtistData>, private val clickListener: (ArtistData) -> Unit) : RecyclerView.Adapter<LineupAZAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ActivityLineupAzCellArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return artists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes artists directly, which stays in range because getItemCount returns
        // artists.size.
        holder.bind(artists[position], clickListener)
    }

    class ViewHolder(private val itemBinding: ActivityLineupAzCellArtistBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun bind(artist: ArtistData, clickListener: (ArtistData) -> Unit) {

            // Loads the photo URL unchanged, while ArtistDetails swaps "300x300" for "1024x1024"
            // to get the larger variant.
            Glide.with(itemBinding.root)
                .load(artist.photo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.image)

            itemBinding.name.text = artist.title.uppercase(Locale.getDefault())

            // Each bind replaces the previous listener, so a recycled cell reports the artist it
            // currently shows.
            itemBinding.root.setOnClickListener {
                clickListener(artist)
            }
        }
    }
}
