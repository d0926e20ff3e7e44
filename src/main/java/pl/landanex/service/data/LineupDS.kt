/*
 * Reads festival artist records from a Firebase database node and turns them into lineup models
 * through callbacks. Each public loader attaches a single-value listener, maps every child
 * snapshot's field map into a model, and hands the finished collection to the caller's handler, or
 * null when the read is cancelled. getLineup groups shows by date and by scene, then sorts them.
 * getHours first asks isArtistOrderData whether the lineup's expiry date has passed, and only then
 * loads show times. Date and time strings go through validateAndParse helpers that turn any parse
 * failure into null.
 */
package pl.landanex.service.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import khronos.Dates
import khronos.toDate
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.landanex.model.Artist
import pl.landanex.model.ArtistData
import pl.landanex.model.ArtistHour
import pl.landanex.model.LineupData
import pl.landanex.model.Stage
import pl.landanex.service.DataReference
import java.util.Date

/**
 * Shared through the lazy instance in the companion object; it holds no state between calls.
 */
class LineupDS {
    /**
     * Builds a flat list for an A-Z view. The snapshot's children are iterated in the order of the
     * post_title query, so the list comes out sorted by title.
     */
    fun getLineupAZ(handler: (result: ArrayList<ArtistData>?) -> Unit) {
        val result = arrayListOf<ArtistData>()

        DataReference.instance.REF_WP_ARTISTS.orderByChild("post_title").addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                for (item in dataSnapshot.children) {
                    // Each child must be a map of fields for this unchecked cast to succeed.
                    val data = item.value as HashMap<*, *>
                    val id = item.key!!
                    var image = "https://festival-media.example/wp-content/uploads/" + data["photo"] as? String
                    // Only names containing "-scaled.jpg" get the 300x300 thumbnail suffix; other
                    // paths are left as they are.
                    image = image.replace("-scaled.jpg", "-300x300.jpg")
                    // Calling toString on the nullable cast always yields a non-null String, which
                    // is what ArtistData receives.
                    var artistName = (data["post_content"] as? String).toString()
                    var showName = (data["post_title"] as? String).toString()
                    var showStage = (data["stage"] as? String).toString()
                    var showScene = (data["scena"] as? String).toString()

                    result.add(ArtistData(id, image, artistName, showName, showStage, showScene))
                }

                handler.invoke(result)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                handler.invoke(null)
            }
        })
    }

    /**
     * Same mapping as getLineupAZ, but it keeps the larger 1024x1024 image and keys each record by
     * its snapshot key for lookup by id, so title order is not kept.
     */
    fun getLineupDetails(handler: (result: HashMap<String, ArtistData>?) -> Unit) {
        val result = hashMapOf<String, ArtistData>()

        DataReference.instance.REF_WP_ARTISTS.orderByChild("post_title").addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                for (item in dataSnapshot.children) {
                    val data = item.value as HashMap<*, *>
                    val id = item.key!!
                    var image = "https://festival-media.example/wp-content/uploads/" + data["photo"] as? String
                    image = image.replace("-scaled.jpg", "-1024x1024.jpg")
                    val artistName = (data["post_content"] as? String).toString()
                    val showName = (data["post_title"] as? String).toString()
                    val showStage = (data["stage"] as? String).toString()
                    val showScene = (data["scena"] as? String).toString()

                    result[id] = ArtistData(id, image, artistName, showName, showStage, showScene)
                }

                handler.invoke(result)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                handler.invoke(null)
            }
        })
    }

    /**
     * Maps a scene name to a sort rank from 1 to 6. The checks run top to bottom and contains is
     * case-sensitive, so a name holding both "red" and "blue" ranks 1, "blue stage" ranks 5, and a
     * name matching none ranks 6.
     */
    fun getSceneOrder(stageName:String) : Int {
        return when {
            stageName.contains("red") -> 1
            stageName.contains("silver") -> 2
            stageName.contains("carl") || stageName.contains("black") || stageName.contains("ants") -> 3
            stageName.contains("white") || stageName.contains("martin") -> 4
            stageName.contains("blue") -> 5
            else -> 6
        }
    }

    /**
     * Produces one LineupData per show date, each holding its scenes in rank order and each
     * scene's artists in start-time order. The dates themselves are sorted ascending.
     */
    fun getLineup(handler: (result: ArrayList<LineupData>?) -> Unit) {
        DataReference.instance.REF_WP_ARTISTS.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val result = arrayListOf<LineupData>()
                val map = mutableMapOf<LocalDate, MutableMap<Stage, MutableList<Artist>>>()

                dataSnapshot.children.forEach {
                    val data = it.value as HashMap<*, *>
                    // show-date uses the basic ISO form yyyyMMdd.
                    val date = validateAndParseDate(data["show-date"] as? String, DateTimeFormatter.BASIC_ISO_DATE)
                    val stage = data["stage"] as? String
                    val scene = data["scena"] as? String
                    val startShow = data["start_show"] as? String
                    // Times are stored with a space between date and time, and the space becomes
                    // "T" so ISO_LOCAL_DATE_TIME can parse them.
                    val startShowTime = validateAndParseDateTime(startShow?.replace(" ", "T"), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    val finishShow = data["finish_show"] as? String
                    val finishShowTime = validateAndParseDateTime(finishShow?.replace(" ", "T"), DateTimeFormatter.ISO_LOCAL_DATE_TIME)

                    // Records missing any of the five values, or with unparsable dates, are
                    // dropped. Stage is required even though only scene is used below.
                    if (date != null && stage != null && scene != null
                        && startShowTime != null && finishShowTime != null) {

                        // The rank becomes the stage id and later drives the scene order.
                        val stageId = getSceneOrder(scene.lowercase()).toString()
                        val stageList = map.getOrPut(date) { mutableMapOf() }
                        // The key Stage always carries an empty artist list. Artists gather in the
                        // map's value list, and the final Stage is rebuilt from that list below.
                        val stageArtist = stageList.getOrPut(
                            Stage(stageId, scene, arrayListOf<Artist>())
                        ) { arrayListOf() }

                        val id = it.key!!
                        val image = "https://festival-media.example/wp-content/uploads/" + data["photo"] as? String
                        val showName = data["post_title"] as? String

                        stageArtist.add(
                            Artist(
                                id = id,
                                photo = image.replace("-scaled.jpg", "-300x300.jpg"),
                                title = showName.toString(),
                                stageId = stageId,
                                stageName = scene,
                                showStart = startShowTime,
                                showFinish = finishShowTime
                            )
                        )
                    }
                }

                for (entry in map) {
                    val stages = arrayListOf<Stage>()

                    for (stage in entry.value) {
                        // The value was created by arrayListOf in getOrPut, so this cast holds.
                        val artist = stage.value as ArrayList<Artist>
                        // Sorts ascending by showStart; equal starts compare as 0, so they keep
                        // their relative order.
                        artist.sortWith { a, b ->
                            if (a.showStart.isAfter(b.showStart)) {
                                1
                            } else if (a.showStart.isEqual(b.showStart)) {
                                0
                            } else {
                                -1
                            }
                        }

                        stages.add(
                            Stage(
                                stage.key.stageId,
                                stage.key.stageName,
                                artist
                            )
                        )
                    }

                    // sort by stageId
                    stages.sortBy { it.stageId }

                    result.add(LineupData(entry.key, stages))
                }

                // sort by showDate
                result.sortWith { a, b ->
                    if (a.showDate.isAfter(b.showDate)) {
                        1
                    } else if (a.showDate.isEqual(b.showDate)) {
                        0
                    } else {
                        -1
                    }
                }

                handler.invoke(result)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                handler.invoke(null)
            }
        })
    }


    /**
     * Any exception, including a null string or formatter, is printed and reported as null. That
     * lets callers filter bad records with one null check.
     */
    fun validateAndParseDate(dateToValidate: String?, dateFormatter: DateTimeFormatter?): LocalDate? {
        var date: LocalDate? = null;

        try {
            date = LocalDate.parse(dateToValidate, dateFormatter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * Same contract as validateAndParseDate, applied to date-times.
     */
    fun validateAndParseDateTime(dateToValidate: String?, dateFormatter: DateTimeFormatter?): LocalDateTime? {
        var date: LocalDateTime? = null;

        try {
            date = LocalDateTime.parse(dateToValidate, dateFormatter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return date
    }


    /**
     * Returns each artist's title, start time and scene keyed by snapshot key. The artists are
     * loaded only after isArtistOrderData reports true; otherwise, or when that read is cancelled,
     * the handler gets null.
     */
    fun getHours(handler: (result: HashMap<String, ArtistHour>?) -> Unit) {
        isArtistOrderData {
            if (it) {
                val result = hashMapOf<String, ArtistHour>()

                DataReference.instance.REF_WP_ARTISTS.addListenerForSingleValueEvent(object: ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        dataSnapshot.children.forEach {
                            val data = it.value as HashMap<*, *>
                            val date = validateAndParseDate(data["show-date"] as? String, DateTimeFormatter.BASIC_ISO_DATE)
                            val stage = data["stage"] as? String
                            val scene = data["scena"] as? String
                            val startShow = data["start_show"] as? String
                            val startShowTime = validateAndParseDateTime(startShow?.replace(" ", "T"), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                            val finishShow = data["finish_show"] as? String
                            val finishShowTime = validateAndParseDateTime(finishShow?.replace(" ", "T"), DateTimeFormatter.ISO_LOCAL_DATE_TIME)

                            // Applies the same completeness filter as getLineup, so both views
                            // drop the same records.
                            if (date != null && stage != null && scene != null && startShowTime != null && finishShowTime != null) {
                                result[it.key!!] = ArtistHour((data["post_title"] as? String).toString(), startShowTime, scene)
                            }

                        }

                        handler.invoke(result)
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        handler.invoke(null)
                    }
                })
            } else {
                handler.invoke(null)
            }
        }
    }

    // Reports true once the lineup's expiry date lies in the past
    fun isArtistOrderData(handler: (result: Boolean) -> Unit) {
        // Reads only the expiryDate child, not the whole lineup node.
        DataReference.instance.REF_WP_LINEUP.child("expiryDate").addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing or non-string date reports false. The comparison is strict, so equal
                // dates report false too.
                val date = dataSnapshot.value as? String
                handler.invoke(date != null && Dates.today > getDate(date))
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // A cancelled read counts as not expired, so getHours answers null.
                handler.invoke(false)
            }
        })
    }

    /**
     * Expects day-month-year with dashes, for example 31-12 followed by a four-digit year.
     */
    private fun getDate(date: String) : Date {
        return date.toDate("dd-MM-yyyy")
    }

    companion object {
        /**
         * lazy creates the single instance on first access, with Kotlin's default synchronized
         * initialization.
         */
        val instance: LineupDS by lazy {
            LineupDS()
        }
    }
}
