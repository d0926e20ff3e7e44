/*
 * Mutable holder of optional day and night details, both null until assigned.
 */
package pl.landanex.model

class WeatherDay() {

    var day: WeatherDayDetails? = null
    var night: WeatherDayDetails? = null
}
