/*
 * Holds one news entry with its date, image URL, like count and like flag; being Serializable lets
 * whole instances go through Java serialization.
 */
package pl.landanex.model

import java.io.Serializable

import org.threeten.bp.LocalDate

data class NewsData(
    val newsId: String,
    val title: String,
    val content: String,
    val date: LocalDate,
    val imageUrl: String,
    val countLikes: Long,
    val isLike: Boolean
): Serializable
