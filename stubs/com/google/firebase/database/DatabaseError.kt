// Stand-in for Firebase Realtime Database's DatabaseError: why a local database file could not be read.
package com.google.firebase.database

class DatabaseError internal constructor(val message: String) {
    override fun toString(): String = "DatabaseError: $message"
}
