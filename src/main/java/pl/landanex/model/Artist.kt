package pl.landanex.model

import org.threeten.bp.LocalDateTime

/**
 * One artist's show on a stage; stageId is the stage's order number kept as text.
 */
data class Artist(
    val id: String,
    val photo: String,
    val title: String,
    val stageId: String,
    val stageName: String,
    val showStart: LocalDateTime,
    val showFinish: LocalDateTime
)
