/*
 * Keeps one shared set of Realtime Database references spread over the database instances declared
 * in DataReferenceKt. The photos, quiz, artists, lineup and news references are private and
 * reached only through getters that call keepSynced(true) before returning, so a node is kept
 * synced only after its getter is first read. REF_WEATHER is exposed directly and never has
 * keepSynced called here. Creating the instance reads DB_WP, DB_QUIZ and DB_BASE.
 */
package pl.landanex.service

import com.google.firebase.database.DatabaseReference

class DataReference {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first access still builds one
         * instance.
         */
        val instance: DataReference by lazy { DataReference() }
    }

    private val refWpPhotos: DatabaseReference = DB_WP.getReference("photos")
    /**
     * With no path this points at the quiz database root.
     */
    private val refQuiz: DatabaseReference = DB_QUIZ.getReference()
    private val refWpArtists: DatabaseReference = DB_WP.getReference("artists")
    private val refWpLineup: DatabaseReference = DB_WP.getReference("lineup")
    private val refWpNews: DatabaseReference = DB_WP.getReference("news")
    val REF_WEATHER: DatabaseReference = DB_BASE.getReference("weather").child("details").child("list")

    val REF_WP_PHOTOS: DatabaseReference
        get() {
            // Runs on every read; repeating it with true keeps the node synced.
            refWpPhotos.keepSynced(true)
            return refWpPhotos
        }

    val REF_QUIZ: DatabaseReference
        get() {
            refQuiz.keepSynced(true)
            return refQuiz
        }

    val REF_WP_ARTISTS: DatabaseReference
        get() {
            refWpArtists.keepSynced(true)
            return refWpArtists
        }

    val REF_WP_LINEUP: DatabaseReference
        get() {
            refWpLineup.keepSynced(true)
            return refWpLineup
        }

    val REF_WP_NEWS: DatabaseReference
        get() {
            refWpNews.keepSynced(true)
            return refWpNews
        }
}
