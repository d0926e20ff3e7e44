package pl.landanex.model

import org.threeten.bp.LocalDateTime

/**
 * An artist's title, show start and scene.
 */
data class ArtistHour(
    val title: String,
    val showStart: LocalDateTime,
    val scene: String
)
