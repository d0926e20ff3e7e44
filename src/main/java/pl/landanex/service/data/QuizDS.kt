/*
 * Fetches quiz tracks once and passes the handler a map from each track key to its title, or null
 * when the read is cancelled.
 */
package pl.landanex.service.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import pl.landanex.service.DataReference

class QuizDS {

    companion object {
        const val TRACKS = "tracks"

        val instance by lazy { QuizDS() }
    }

    fun getTracks(handler: (HashMap<String, String>?) -> Unit) {
        val tracks = hashMapOf<String, String>()

        DataReference.instance.REF_QUIZ
            .child(TRACKS).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for(trackSnapshot in dataSnapshot.children) {
                        val id = trackSnapshot.key!!
                        // A plain cast is used, so each track child needs a string title.
                        tracks[id] = trackSnapshot.child("title").value as String
                    }

                    handler(tracks)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    // Null here tells the caller the read failed, unlike an empty map, which means
                    // no tracks.
                    handler(null)
                }
            })
    }
}
