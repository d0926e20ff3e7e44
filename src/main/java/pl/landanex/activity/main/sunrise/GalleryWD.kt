/*
 * Shows the latest photos as a horizontal strip inside a fragment. onCreateView inflates the view
 * binding. onViewCreated then sets a horizontal LinearLayoutManager and asks SunriseDS for the
 * latest photos, and the adapter is attached only once that callback delivers the list. Each cell
 * loads its photo by URL with Glide and a cross-fade. Tapping any cell switches the enclosing
 * SunriseActivity's bottom navigation to item 2.
 */
package pl.landanex.activity.main.sunrise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade

import pl.landanex.R
import pl.landanex.activity.main.SunriseActivity
import pl.landanex.databinding.WidgetGalleryBinding
import pl.landanex.model.LatestPhotoData
import pl.landanex.service.data.SunriseDS

class GalleryWD : Fragment() {

    private var _binding: WidgetGalleryBinding? = null
    /**
     * Non-null view of _binding; the !! throws if this is read before onCreateView has set
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = WidgetGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Each delivered list replaces the adapter as a whole rather than updating it in place, so
        // the RecyclerView shows nothing until this callback runs.
        SunriseDS.instance.getLatestPhotos { latestPhoto ->

            binding.recyclerView.adapter = GalleryWDAdapter(latestPhoto)

        }

    }

    inner class GalleryWDAdapter(private val latestPhotos: ArrayList<LatestPhotoData>) : RecyclerView.Adapter<GalleryWDAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.widget_gallery_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount() = latestPhotos.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val data = latestPhotos.get(position)

            Glide.with(holder.itemView)
                .load(data.downloadUrl)
                .transition(withCrossFade())
                .into(holder.image)


            holder.bind()
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image = itemView.findViewById<ImageView>(R.id.image)!!
            val date = itemView.findViewById<TextView>(R.id.date)!!

            fun bind() {

                itemView.setOnClickListener {

                    // The fragment's activity is read at click time, so a cell tapped after the
                    // fragment is detached gets null, fails the type check and does nothing.
                    val activity = activity
                    if ( activity is SunriseActivity ) {
                        activity.binding.appBarSunrise.bottomNavigation.currentItem = 2
                    }

                }

            }
        }
    }

}
