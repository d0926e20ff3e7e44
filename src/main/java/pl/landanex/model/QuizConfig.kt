/*
 * Holds quiz settings: name, optional sponsor, optional start and end dates, admin email, a
 * mutable prize list with a show flag, and an optional reload interval in minutes.
 */
package pl.landanex.model

import java.util.Date

data class QuizConfig(
    val quizName: String,
    val sponsor: String?,
    val quizStart: Date?,
    val quizEnd: Date?,
    val adminEmail: String,
    val prizes: ArrayList<String>,
    val prizesShow: Boolean,
    val minutesReloadHearts: Long?,
)
