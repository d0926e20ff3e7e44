/*
 * Reads weather, latest photos and news, each with a one-shot listener that reports to a handler
 * callback. Weather entries are read in stored order and sorted into day and night slots for three
 * days, with getDetails turning each chosen entry into a rounded Celsius string and an icon. On
 * cancellation the photo and news handlers get empty lists, while the weather handler gets null.
 */
package pl.landanex.service.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import khronos.days
import khronos.since
import khronos.with
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pl.landanex.extension.getFromDate
import pl.landanex.model.LatestPhotoData
import pl.landanex.model.NewsData
import pl.landanex.model.WeatherData
import pl.landanex.model.WeatherDayDetails
import pl.landanex.service.DataReference
import pl.landanex.utils.prepareDate
import pl.landanex.utils.sinceDay
import java.util.Calendar
import java.util.Date

class SunriseDS {

    companion object {
        val instance by lazy { SunriseDS() }
    }

    fun getDetails(item: DataSnapshot): WeatherDayDetails {

        // The main child must be a map. Its temp may come back as Double, or as Long when it is a
        // whole number. A missing or non-numeric temp falls back to 273.15, which shows as 0°.
        val weatherMap = item.child("main").value as HashMap<String, Any>
        // Temperature is stored in Kelvin
        val temp = when (val value = weatherMap["temp"]) {
            is Double -> value
            is Long -> value.toDouble()
            else -> 273.15
        }

        var icon: String? = null
        // With several weather children the last icon read wins; with none, icon stays null.
        item.child("weather").children.forEach { weather ->
            icon = weather.child("icon").value as? String
        }

        // Kelvin becomes whole Celsius with no decimals, e.g. 295.15 gives 22.0, formatted "22"
        // and returned as "22°".
        val getTemp = getCorrectTemp(String.format("%.0f", (temp - 273.15)))

        return WeatherDayDetails(
            temp = getTemp,
            icon = icon
        )
    }

    fun getWeather(handler: (WeatherData?) -> Unit) {
        val weatherData = WeatherData()

        DataReference.instance.REF_WEATHER
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for(item in dataSnapshot.children) {
                        val date = Date(prepareDate(item.child("dt").value))

                        // Entries must be stored in ascending time: the loop stops at the first
                        // one past midnight three days from now and reads nothing after it.
                        if(date > 3.days.since.with(hour = 0, minute = 0, second = 0))
                            break

                        // The first entry read fills today's day slot whatever its time.
                        if(weatherData.today.day == null) weatherData.today.day = getDetails(item)
                        else if(date.sinceDay(1)) {

                            // The test is > 22, so only hour 23 qualifies, and only the first such
                            // entry is kept.
                            if(date.getFromDate(Calendar.HOUR_OF_DAY) > 22 && weatherData.today.night == null)
                                weatherData.today.night = getDetails(item)

                        } else if(date.sinceDay(2)) {

                            // An hour-23 entry also passes > 10, so night fills only after day is
                            // taken: entries at 12:00 and 23:00 go to day and night, but a lone
                            // 23:00 entry becomes the day.
                            if(date.getFromDate(Calendar.HOUR_OF_DAY) > 10 && weatherData.tomorrow.day == null)
                                weatherData.tomorrow.day = getDetails(item)
                            else if(date.getFromDate(Calendar.HOUR_OF_DAY) > 22 && weatherData.tomorrow.night == null)
                                weatherData.tomorrow.night = getDetails(item)

                        } else if(date.sinceDay(3)) {

                            if(date.getFromDate(Calendar.HOUR_OF_DAY) > 10 && weatherData.afterTomorrow.day == null)
                                weatherData.afterTomorrow.day = getDetails(item)
                            else if(date.getFromDate(Calendar.HOUR_OF_DAY) > 22 && weatherData.afterTomorrow.night == null)
                                weatherData.afterTomorrow.night = getDetails(item)
                        }
                    }

                    // Runs even when nothing matched, so any slot may be null, today's day too if
                    // there were no entries or the first was past the cutoff.
                    handler(weatherData)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    handler(null)
                }
            })
    }

    /**
     * Appends the degree sign to an already formatted number.
     */
    private fun getCorrectTemp(temp: String): String = "$temp°"

    fun getLatestPhotos(handler: (ArrayList<LatestPhotoData>) -> Unit) {
        val photoList = arrayListOf<LatestPhotoData>()
        // Takes the last 20 children in the query's default (key) order, the latest photos.
        DataReference.instance.REF_WP_PHOTOS.limitToLast(20)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for(photoSnapshot in dataSnapshot.children) {
                        photoList.add(
                            LatestPhotoData(
                                photoId = photoSnapshot.key!!,
                                downloadUrl = "https://media.example/wp-content/uploads/${photoSnapshot.value as? String}"
                            )
                        )
                    }

                    // The handler gets a copy, in the order the query returned.
                    handler(ArrayList(photoList))
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    handler(photoList)
                }
            })
    }

    fun getNews(handler: (ArrayList<NewsData>) -> Unit) {
        val newsList = arrayListOf<NewsData>()
        // post_date must match this pattern or LocalDate.parse throws; the time is parsed but only
        // the date is kept.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        DataReference.instance.REF_WP_NEWS
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for(newsSnapshot in dataSnapshot.children) {
                        // Title and content use plain casts, so each news child needs both as
                        // strings.
                        newsList.add(
                            NewsData(
                                newsId = newsSnapshot.key!!,
                                title = newsSnapshot.child("post_title").value as String,
                                content = newsSnapshot.child("post_content").value as String,
                                date = LocalDate.parse(newsSnapshot.child("post_date").value as String, formatter),
                                imageUrl = "https://media.example/wp-content/uploads/${newsSnapshot.child("photo").value as? String}",
                                0L,
                                false
                            )
                        )
                    }

                    // Copies a reversed view, so keys a, b, c reach the handler as c, b, a.
                    handler(ArrayList(newsList.asReversed()))
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    handler(newsList)
                }
            })
    }
}
