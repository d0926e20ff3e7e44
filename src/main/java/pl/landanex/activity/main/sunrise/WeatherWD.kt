/*
 * Shows a three-day weather summary: today, tomorrow and the day after. On each onStart it
 * requests weather from SunriseDS and assigns any non-null result to data. The data setter then
 * pushes the values into the views through loadData. getRes turns icon codes into drawable ids,
 * and onViewCreated labels the third column with that day's weekday name. Because loadData writes
 * through binding, data must only be set after onCreateView has inflated the views.
 */
package pl.landanex.activity.main.sunrise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.util.Locale

import khronos.Dates
import khronos.days
import khronos.plus
import khronos.toString

import pl.landanex.databinding.WidgetWeatherBinding
import pl.landanex.model.WeatherData
import pl.landanex.service.data.SunriseDS
import pl.landanex.utils.Utils

class WeatherWD : Fragment() {

    private var _binding: WidgetWeatherBinding? = null
    private val binding get() = _binding!!

    /**
     * Setting null stores it but leaves the views showing the previous forecast.
     */
    var data : WeatherData? = null
            set(value) {
                field = value
                if ( value!=null ) loadData( value )
            }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = WidgetWeatherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: if today is Monday, today plus two days formats with the pattern EEEE as the
        // full weekday name, uppercased in the default locale, so an English locale shows
        // WEDNESDAY.
        val afterTomorrow = Dates.today + 2.days
        binding.nextdayLabel.text = afterTomorrow.toString("EEEE").toUpperCase(Locale.getDefault())

    }

    override fun onStart() {
        super.onStart()

        SunriseDS.instance.getWeather { resultData ->

            if ( resultData!=null ) {

                data = resultData

            }

        }

    }

    private fun loadData( data: WeatherData ) {

        data.today.day?.let { today ->
            today.icon?.let { icon ->
                getRes( icon)?.let { res ->
                    binding.todayImage.setImageResource( res )
                }
            }
            binding.todayTempDay.text = today.temp
        }

        // Only today's night temperature is hidden when missing: the ?: branch runs when night is
        // null, clearing the text and collapsing the view with GONE.
        data.today.night?.let { night ->
            binding.todayTempNight.text = night.temp
            binding.todayTempNight.visibility = View.VISIBLE
        }?: run {
            binding.todayTempNight.text = ""
            binding.todayTempNight.visibility = View.GONE
        }

        data.tomorrow.day?.let { tomorrow ->
            tomorrow.icon?.let { icon ->
                getRes( icon)?.let { res ->
                    binding.tomorrowImage.setImageResource( res )
                }
            }
            binding.tomorrowTempDay.text = tomorrow.temp
        }

        // Unlike today's column, a missing night here leaves whatever text and visibility the view
        // already had.
        data.tomorrow.night?.let { night ->
            binding.tomorrowTempNight.text = night.temp
        }

        data.afterTomorrow.day?.let { nextday ->
            nextday.icon?.let { icon ->
                getRes( icon)?.let { res ->
                    binding.nextdayImage.setImageResource( res )
                }
            }
            binding.nextdayTempDay.text = nextday.temp
        }

        data.afterTomorrow.night?.let { night ->
            binding.nextdayTempNight.text = night.temp
        }

    }

    /**
     * Builds the name "weather" + icon, so icon "01d" looks up drawable weather01d. Null means no
     * such drawable or an unusable context, and the image is left unchanged.
     */
    private fun getRes( icon: String ) : Int? {
        if ( Utils.isValidContextForGlide( context )) {
            return resources.getIdentifier("weather${icon}",
                "drawable", context?.packageName).takeIf { it != 0 }
        }
        return null
    }

}
