/*
 * Opens the Firebase handles shared by the service package: the default database, three more
 * databases selected by URL, and the root of the default storage bucket.
 */
@file:JvmName("DataReferenceKt")

package pl.landanex.service

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

val DB_BASE: FirebaseDatabase = FirebaseDatabase.getInstance()
val DB_QUIZ: FirebaseDatabase = FirebaseDatabase.getInstance("https://quiz-db.example")
val DB_OFFLINE: FirebaseDatabase = FirebaseDatabase.getInstance("https://offline-db.example")
val DB_WP: FirebaseDatabase = FirebaseDatabase.getInstance("https://wp-db.example/")
val STORAGE: StorageReference = FirebaseStorage.getInstance().reference
