// Stand-in for Firebase Realtime Database's DatabaseReference: a path in one of the local JSON
// databases (see FirebaseDatabase).
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) : Query(database, path) {

    fun child(path: String): DatabaseReference = DatabaseReference(database, this.path + segments(path))

    /** The data is on this machine already, so there is nothing to keep synced. */
    fun keepSynced(keepSynced: Boolean) {}

    /**
     * Another client's write: stores [value] (null removes) in the JSON file and calls the
     * ChildEventListeners registered on the nodes above it (onChildChanged, or onChildAdded /
     * onChildRemoved) on the main thread.
     */
    fun setValue(value: Any?): Task<Void> = try {
        database.write(path, value)
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
