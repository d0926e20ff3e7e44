// Stand-in for Firebase Storage: the bucket is the folder that system property firebase.storage.dir
// names; a StorageReference path is a file path relative to it.
package com.google.firebase.storage

class FirebaseStorage private constructor() {

    /** The root of the bucket. */
    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val shared = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}
