/*
 * Reads all children under the photo reference once and maps each key and string value into a
 * PhotoData, with the value appended to a fixed uploads path as its download URL; results arrive
 * through the handler callback.
 */
package pl.landanex.service.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import pl.landanex.model.PhotoData
import pl.landanex.service.DataReference

class PhotosDS {

    companion object {
        val instance by lazy { PhotosDS() }
    }

    fun getPhotos(handler: (ArrayList<PhotoData>) -> Unit) {
        val photoList = arrayListOf<PhotoData>()
        DataReference.instance.REF_WP_PHOTOS
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for(photoSnapshot in dataSnapshot.children) {
                        val id = photoSnapshot.key!!

                        val url = photoSnapshot.value as? String
                        photoList.add(
                            PhotoData(
                                photoId = id, downloadUrl = "https://media.example/wp-content/uploads/$url"
                            )
                        )
                    }

                    // The handler gets a copy, not the list filled here.
                    handler(ArrayList(photoList))
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    // A single-value listener fires only one of its two callbacks, so this hands
                    // over an empty list rather than null.
                    handler(photoList)
                }
            })
    }
}
