/*
 * Lists news items in a two-column grid, each opening HotnewsDetails on tap. onCreate builds the
 * adapter with a click callback, attaches it, then asks SunriseDS for news. Assigning the result
 * to news makes the setter tell the adapter to redraw everything. The adapter reads the activity's
 * news list directly, so news is the single source for both item count and cell content.
 */
package pl.landanex.activity.main.sunrise.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

import pl.landanex.R
import pl.landanex.databinding.ActivityInfoHotnewsBinding
import pl.landanex.model.NewsData
import pl.landanex.service.data.SunriseDS

class Hotnews : AppCompatActivity() {

    private lateinit var binding: ActivityInfoHotnewsBinding

    var adapter : NewsAdapter? = null

    /**
     * A full notifyDataSetChanged is issued on every assignment, including null. If adapter is
     * still null the change goes unsignalled, which is why onCreate creates the adapter before
     * requesting news.
     */
    var news: ArrayList<NewsData>? = null
        set( value ) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoHotnewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }

        // The tapped NewsData travels to HotnewsDetails as the intent extra under the key news.
        adapter = NewsAdapter { it ->
            val intent = Intent( this, HotnewsDetails::class.java )
            intent.putExtra("news", it )
            startActivity( intent )
        }

        binding.recyclerview.layoutManager = GridLayoutManager(this,2)
        binding.recyclerview.adapter = adapter

        SunriseDS.instance.getNews { news ->

            this.news = news

        }

    }

    inner class NewsAdapter(private val clickListener: (NewsData) -> Unit ) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_info_hotnews_cell,parent, false)
            return ViewHolder(view)
        }

        /**
         * Null news counts as zero rows, so onBindViewHolder's news!! is only reached once a list
         * has been set.
         */
        override fun getItemCount(): Int = news?.size ?: 0

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = news!![position]

            // If the image load fails, Glide puts the transparent drawable into the image view
            // instead.
            Glide.with(holder.itemView)
                .load( data.imageUrl )
                .error( R.drawable.ic_transparent_background )
                .transition(withCrossFade())
                .into( holder.image )

            holder.title.text = data.title.uppercase(Locale.getDefault())
            // The date uses the localized LONG style of the default locale and is then uppercased
            // like the title.
            holder.date.text  = data.date.format( DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG) ).uppercase(Locale.getDefault())

            holder.bindListener(data)

        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val image = itemView.findViewById<ImageView>(R.id.image)!!
            val title = itemView.findViewById<TextView>(R.id.title)!!
            val date = itemView.findViewById<TextView>(R.id.date)!!


            fun bindListener( news: NewsData ) {
                itemView.setOnClickListener {

                    clickListener.invoke( news )

                }
            }

        }
    }
}
