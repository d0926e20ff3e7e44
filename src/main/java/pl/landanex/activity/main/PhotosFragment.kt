/*
 * Shows a vertical list of photos from PhotosDS, with one PhotoCell per item. The binding exists
 * only between onCreateView and onDestroyView. The photo callback checks _binding, so results that
 * come after the view is gone are ignored. PhotosAdapter passes each cell its position, its photo
 * id and its download URL, and PhotoCell does the rendering.
 */
package pl.landanex.activity.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import pl.landanex.R
import pl.landanex.databinding.FragmentSunrisePhotosBinding
import pl.landanex.model.PhotoData
import pl.landanex.service.data.PhotosDS
import pl.landanex.view.PhotoCell

class PhotosFragment : Fragment() {

    companion object {
        /**
         * Every caller shares one fragment object, created on first access.
         */
        val instance by lazy { PhotosFragment() }
    }

    private var _binding: FragmentSunrisePhotosBinding? = null
    /**
     * Throws if used before onCreateView has set _binding or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSunrisePhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set before data arrives, so the first adapter can lay out at once.
        binding.recyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Each callback installs a new adapter for the list it receives and scrolls back to the
        // top. One that comes after the view is gone is dropped.
        PhotosDS.instance.getPhotos {
            val binding = _binding ?: return@getPhotos
            binding.recyclerview.adapter = PhotosAdapter(it)
            binding.recyclerview.scrollToPosition(0)
        }
    }


    /**
     * Keeps the list it was given; new data arrives as a new adapter rather than as a change to
     * this one.
     */
    inner class PhotosAdapter(private val photos: ArrayList<PhotoData>): RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_sunrise_photos_cell_photo_view, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return photos.count()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = photos[position]
            // position and data.photoId give a cell its place and identity, and data.downloadUrl
            // is its source.
            holder.cell.configureCell(position, data.photoId, data.downloadUrl)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! fails when a holder is made if the inflated layout has no photo_cell view.
         */
        val cell: PhotoCell = itemView.findViewById<PhotoCell>(R.id.photo_cell)!!
    }
}
