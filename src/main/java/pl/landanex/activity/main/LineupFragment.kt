/*
 * Shows the lineup one day at a time: three radio buttons pick a day, and a vertical list shows
 * that day's stages, each with a horizontal, snapping list of artists. reloadLineup fetches the
 * days, artist details and an order flag from LineupDS; the flag sets the shared visibleHour and
 * then triggers loadCurrentArtist. getCurrentArtists works out who is playing now on each day and
 * stage and stores it in the top-level availableCurrentDays. The adapters read that map to scroll
 * each stage toward its current artist and to dim the others. Database listeners on the expiry
 * date and on the artists redo this work when that data changes.
 */
package pl.landanex.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

import java.util.Date
import java.util.HashMap
import java.util.Locale

import khronos.Dates
import khronos.toDate

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import pl.landanex.R
import pl.landanex.activity.main.lineup.ArtistDetails
import pl.landanex.activity.main.lineup.LineupAZ
import pl.landanex.databinding.FragmentSunriseLineupBinding
import pl.landanex.model.Artist
import pl.landanex.model.ArtistData
import pl.landanex.model.LineupData
import pl.landanex.model.Stage
import pl.landanex.service.DataReference
import pl.landanex.service.data.LineupDS
import pl.landanex.utils.px

/**
 * Top-level state shared across the whole process.
 *
 * Shared flag for whether show hours and current-artist dimming are shown; set by the order flag
 * and by the expiry date listener.
 */
var visibleHour: Boolean = false
// Day index -> (stage index -> index of the artist currently playing)
var availableCurrentDays : HashMap<Int, HashMap<Int, Int>>? = null

class LineupFragment : Fragment(),
    RadioGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Every caller gets the same fragment object, created on first access.
         */
        val instance: LineupFragment by lazy {
            LineupFragment()
        }
    }

    /**
     * Set in onCreateView; reading binding before then throws.
     */
    private var _binding: FragmentSunriseLineupBinding? = null
    private val binding get() = _binding!!

    /**
     * Maps a day index to its radio button, so day indexes must stay within 0..2.
     */
    private val radioButtons: Array<Int> =
        arrayOf(R.id.day1, R.id.day2, R.id.day3)

    /**
     * Stays null until a radio button is checked; it changes only through setCurrentLineupDay.
     */
    private var currentLineupDay: Int? = null

    /**
     * The order matters: day must be updated before reloadRecyclerView builds an adapter from its
     * stages. An index past the end of lineup leaves day null, and the list is then not replaced.
     */
    private fun setCurrentLineupDay(value: Int?) {
        currentLineupDay = value
        day = value?.let {
            lineup?.getOrNull(it)
        }
        reloadRecyclerView()
        reloadCurrentArtist()
    }


    private var lineup: ArrayList<LineupData>? = null
    private var day: LineupData? = null

    /**
     * Artist details keyed by artist id; the whole map is replaced when details arrive, and rows
     * look an artist up when they are bound.
     */
    internal var artists: HashMap<String, ArtistData> = HashMap()

    /**
     * Every day change passes through here, including the check() calls made in loadCurrentArtist
     * and onViewCreated.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId) {
            R.id.day1 -> { setCurrentLineupDay(0) }
            R.id.day2 -> { setCurrentLineupDay(1) }
            R.id.day3 -> { setCurrentLineupDay(2) }
        }
    }


    /**
     * Both bounds are exclusive, so a time exactly at start or end gives false, and so does a
     * missing bound.
     */
    private fun dateIsBetween(start: LocalDateTime?, end: LocalDateTime?): Boolean {
        if(start == null) return false
        if(end == null) return false
        val time = LocalDateTime.now()
        return time.isAfter(start) && time.isBefore(end)
    }


    // Finds, per lineup day and stage, the artist playing right now; null when nothing is playing
    private fun getCurrentArtists(): HashMap<Int, HashMap<Int, Int>>? {
        // The outer map only gets days with at least one playing stage and stays null when none
        // has one, so callers can use containsKey(day) to ask whether anything is playing that
        // day.
        lineup?.let {
            var data: HashMap<Int, HashMap<Int, Int>>? = null
            for (ldc in 0 until it.size) {
                val currentArtists: HashMap<Int, Int> = HashMap()
                val lineupDay = it[ldc]
                val stages = lineupDay.stages
                for (sc in 0 until stages.size) {
                    val stage = stages[sc]
                    // A stage counts only between its first artist's start and its last artist's
                    // finish; this reads artists[0], so a stage needs at least one artist.
                    val dateOfStage =
                        dateIsBetween(stage.artists[0].showStart, stage.artists[stage.artists.size - 1].showFinish)
                    if (dateOfStage) {
                        val artists = stage.artists
                        for (ac in 0 until artists.size) {
                            val artist = artists[ac]
                            val next = artists.getOrNull(ac + 1)
                            if (next != null) {
                                // An artist's slot runs until the next artist starts, not until
                                // its own finish. Example: starts at 20:00 and 21:30 with the time
                                // now 21:00 record index 0 and stop the loop.
                                if (dateIsBetween(artist.showStart, next.showStart)) {
                                    currentArtists[sc] = ac
                                    break
                                }
                            } else {
                                // The last artist of a stage is assumed to play for two hours
                                if (dateIsBetween(artist.showStart, artist.showStart.plusHours(2))) {
                                    currentArtists[sc] = ac
                                }
                            }
                        }
                    }
                }
                if (currentArtists.isNotEmpty()) {
                    if (data == null) {
                        data = HashMap()
                    }
                    data[ldc] = currentArtists
                }
            }
            return data
        }
        return null
    }

    /**
     * Recomputes who is playing, then picks a day. If no day is chosen yet and something is
     * playing, it checks each playing day's button in turn, and the last one in the map's
     * iteration order stays checked. Otherwise it checks the first day, or rebuilds the day
     * already chosen.
     */
    fun loadCurrentArtist() {
        availableCurrentDays = getCurrentArtists()
        if (availableCurrentDays != null && currentLineupDay == null) {
            for (day in availableCurrentDays!!) {
                // Each check fires onCheckedChanged, which rebuilds the list for that day.
                binding.segmented.check(radioButtons[day.key])
            }
        } else {
            if(currentLineupDay == null) {
                binding.segmented.check(radioButtons[0])
            } else {
                // Calls it again with the same value so the list is rebuilt from the newly loaded
                // lineup.
                setCurrentLineupDay(currentLineupDay)
            }
        }
    }

    /**
     * Refreshes only when the chosen day has a current artist, so that rows rebind and scroll
     * toward it.
     */
    private fun reloadCurrentArtist() {
        val allowReloading =
            if (currentLineupDay == null)
                false
            else {
                availableCurrentDays != null && availableCurrentDays!!.containsKey(currentLineupDay)
            }

        if(allowReloading) {
            val adapter = binding.recyclerView.adapter
            if (adapter is LineupDayAdapter) {
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Builds a fresh LineupDayAdapter for the chosen day. requireContext throws while the fragment
     * is detached, and the catch keeps that from ending the callback.
     */
    private fun reloadRecyclerView() {
        val cld = currentLineupDay
        if(cld != null) {
            try {
                day?.let { binding.recyclerView.swapAdapter(LineupDayAdapter(requireContext(), cld, it.stages), false) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Once the fragment is shown again, with data loaded and hours visible, this recomputes the
     * current artists after 300 ms and redraws.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden && lineup != null && visibleHour) {
            Handler(Looper.getMainLooper()).postDelayed({
                availableCurrentDays = getCurrentArtists()
                reloadRecyclerView()
                reloadCurrentArtist()
            }, 300)
        }
    }

    /**
     * Runs the same delayed refresh as onHiddenChanged, here when the menu becomes visible.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if(menuVisible && lineup != null && visibleHour) {
            Handler(Looper.getMainLooper()).postDelayed({
                availableCurrentDays = getCurrentArtists()
                reloadRecyclerView()
                reloadCurrentArtist()
            }, 300)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSunriseLineupBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Fetches the lineup, then makes two separate requests, one for the artist details and one for
     * the order flag. Rows bound before the details arrive keep a null artist until they are bound
     * again.
     */
    private fun reloadLineup() {
        LineupDS.instance
            .getLineup {
                // A null result leaves the previously loaded lineup in place.
                if(it != null) {
                    lineup = it
                    LineupDS.instance
                        .getLineupDetails { details ->
                            if (details != null) {
                                artists = details
                            }
                        }
                    // visibleHour is taken straight from this flag, and only this callback calls
                    // loadCurrentArtist, so the first day is selected only after this answer
                    // arrives.
                    LineupDS.instance.isArtistOrderData { orderData ->
                        visibleHour = orderData
                        loadCurrentArtist()
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.segmented.setOnCheckedChangeListener(this)

        // When the view is recreated with a day already chosen, this checks its button again; the
        // listener set above turns that into setCurrentLineupDay.
        val cld = currentLineupDay
        if(cld != null) {
            binding.segmented.check(radioButtons[cld])
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        reloadLineup()

        // Only changes to children of expiryDate are handled; additions, removals, moves and
        // cancellation are ignored.
        DataReference.instance
            .REF_WP_LINEUP
            .child("expiryDate")
            .addChildEventListener(object : ChildEventListener {
                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                    // The cast throws unless the value is a String, and getDate expects it in
                    // dd-MM-yyyy form.
                    val expiryDate = snapshot.value as String
                    // Hours become visible once today compares later than the expiry date; only
                    // the list is rebuilt here, and the current artists are not recomputed.
                    visibleHour = Dates.today > getDate(expiryDate)
                    reloadRecyclerView()
                }
                override fun onChildRemoved(snapshot: DataSnapshot) {}
                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onCancelled(error: DatabaseError) {}
            })

        // Any change to a child under the artists reference refetches the whole lineup.
        DataReference.instance.REF_WP_ARTISTS
            .addChildEventListener(object : ChildEventListener {
                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                    reloadLineup()
                }
                override fun onChildRemoved(snapshot: DataSnapshot) {}
                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
                override fun onCancelled(error: DatabaseError) {}
            })
    }

    /**
     * Gives one row per stage of a day, and each row hosts a horizontal list of that stage's
     * artists. The no-argument constructor leaves the lateinit fields unset, so only the
     * three-argument one gives a usable adapter.
     */
    inner class LineupDayAdapter(): RecyclerView.Adapter<LineupDayAdapter.ViewHolder>() {


        lateinit var context: Context
        lateinit var stages: ArrayList<Stage>

        constructor(context: Context, day: Int, stages: ArrayList<Stage>) : this() {
            this.context = context
            this.day = day
            this.stages = stages
        }

        /**
         * Must be set before binding, because onBindViewHolder reads it with !!.
         */
        private var day: Int? = null

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
            val stageName: TextView = itemView.findViewById(R.id.name_scene_1)
            val stagePlace: TextView = itemView.findViewById(R.id.name_scene_2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val ll = LayoutInflater.from(parent.context).inflate(R.layout.fragment_sunrise_lineup_cell_day, parent, false)
            val vh = ViewHolder(ll)

            // Makes the horizontal artist list snap so that a card settles in place after a fling.
            LinearSnapHelper().apply {
                attachToRecyclerView(vh.recyclerView)
                vh.recyclerView.onFlingListener = this
            }
            return vh
        }

        override fun getItemCount(): Int {
            return stages.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val globalStage = stages.getOrNull(position)
            globalStage?.let {
                // The stage place is always shown blank.
                holder.stageName.text = it.stageName.uppercase(Locale.getDefault())
                holder.stagePlace.text = ""
                holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerView.adapter = LineupArtistAdapter(day!!, position, it.artists)
                // This is the same check as in reloadCurrentArtist: scrolling happens only when
                // the chosen day has current artists.
                val availableOption =
                    if (currentLineupDay == null)
                        false
                    else {
                        availableCurrentDays != null && availableCurrentDays!!.containsKey(currentLineupDay)
                    }

                if(availableOption) {
                    val lac = availableCurrentDays!![currentLineupDay!!]!!
                    // A stage with no current artist defaults to index 0.
                    val artCur = lac[position] ?: 0
                    val adapter = holder.recyclerView.adapter
                    if(adapter != null) {
                        // Scrolls to one past the current artist, or to the current one when it is
                        // last. Example: current 2 of 5 scrolls to 3, and current 4 of 5 scrolls
                        // to 4.
                        val cp = artCur + 1
                        if (cp < adapter.itemCount) {
                            holder.recyclerView.smoothScrollToPosition(cp)
                        } else {
                            holder.recyclerView.smoothScrollToPosition(artCur)
                        }
                    }
                }
            }
        }
    }

    /**
     * day and scene are the keys into availableCurrentDays that decide which card is left
     * undimmed.
     */
    inner class LineupArtistAdapter(private val day: Int, private val scene: Int, private val artistsList: ArrayList<Artist>) : RecyclerView.Adapter<LineupArtistAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: ImageView = itemView.findViewById(R.id.artist_image)
            val name: TextView = itemView.findViewById(R.id.artist_name)
            val hour: TextView = itemView.findViewById(R.id.hour)
            val guideline: Guideline = itemView.findViewById(R.id.guideline_remote)
            val shadow: FrameLayout = itemView.findViewById(R.id.shadow_layer)

            /**
             * A tap opens ArtistDetails with the artist as an extra; with a null artist the tap
             * does nothing.
             */
            fun bind(artist: ArtistData?) {
                itemView.setOnClickListener {
                    if (artist != null) {
                        val intent = Intent(context, ArtistDetails::class.java)
                        intent.putExtra("artist", artist)
                        startActivity(intent)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val ll = LayoutInflater.from(parent.context).inflate(R.layout.fragment_sunrise_lineup_cell_artist, parent, false)
            return ViewHolder(ll)
        }

        override fun getItemCount(): Int {
            return artistsList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val artist = artistsList[position]
            Glide.with(holder.itemView)
                .load(artist.photo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image)
            holder.name.text = artist.title.uppercase(Locale.getDefault())

            // Hour text and the 40.px guideline end appear only while visibleHour is set;
            // otherwise the hour is cleared and the end is 12.px.
            if(visibleHour) {
                holder.hour.text = artist.showStart.format(DateTimeFormatter.ofPattern("HH:mm"))
                holder.guideline.setGuidelineEnd(40.px)
            } else {
                holder.hour.text = null
                holder.guideline.setGuidelineEnd(12.px)
            }

            // Dim every artist on the stage except the one currently playing
            if(availableCurrentDays != null && availableCurrentDays!!.containsKey(day) && visibleHour) {
                // If the stage has no current artist, every card stays undimmed. Example: with
                // current index 1, position 1 gets alpha 0 and every other position gets 0.65.
                availableCurrentDays?.get(day)?.get(scene)?.let {
                    if (it == position) {
                        holder.shadow.alpha = 0f
                    } else {
                        holder.shadow.alpha = 0.65f
                    }
                } ?: run {
                    holder.shadow.alpha = 0f
                }
            } else {
                holder.shadow.alpha = 0f
            }

            // Gives null when details have not arrived or do not contain this id.
            holder.bind(artists[artist.id])

        }
    }

    /**
     * Parses strings in the dd-MM-yyyy form.
     */
    private fun getDate(date: String): Date = date.toDate("dd-MM-yyyy")

    /**
     * Opens the A–Z artist list, and does nothing while the fragment has no context.
     */
    fun actionSunriseArtists() {
        context?.let {
            val intent = Intent(it, LineupAZ::class.java)
            it.startActivity(intent, null)
        }
    }
}
