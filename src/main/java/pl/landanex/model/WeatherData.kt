/*
 * Groups three WeatherDay holders, each created empty at construction and never replaced.
 */
package pl.landanex.model

class WeatherData {
    val today = WeatherDay()
    val tomorrow = WeatherDay()
    val afterTomorrow = WeatherDay()
}
