package pl.landanex.model

import java.io.Serializable

/**
 * Implements Serializable, so it travels between screens as the "artist" extra.
 */
data class ArtistData(
    val id: String,
    val photo: String,
    val content: String,
    val title: String,
    val stageName: String,
    val sceneName: String
): Serializable
