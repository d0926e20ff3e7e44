/*
 * Groups a mutable ArrayList of Stage values under one ThreeTen LocalDate show date.
 */
package pl.landanex.model

import org.threeten.bp.LocalDate

data class LineupData(
        val showDate: LocalDate,
        val stages: ArrayList<Stage>
)
