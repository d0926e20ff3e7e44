/*
 * Value object holding a required temperature string and an optional icon string.
 */
package pl.landanex.model

data class WeatherDayDetails(
    val temp: String,
    val icon: String?
)
