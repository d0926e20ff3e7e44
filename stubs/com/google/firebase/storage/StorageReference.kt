// Stand-in for Firebase Storage's StorageReference: a file under the folder that system property
// firebase.storage.dir names.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class StorageReference internal constructor(val path: String) {

    fun child(path: String): StorageReference =
        StorageReference((this.path.split('/') + path.split('/')).filter { it.isNotEmpty() }.joinToString("/"))

    /** The file's file:// Uri, or a failed Task (FileNotFoundException) when there is no such file. */
    val downloadUrl: Task<Uri>
        get() {
            val file = System.getProperty("firebase.storage.dir")?.let { File(it, path) }
            return if (file != null && file.isFile) Tasks.forResult(Uri.fromFile(file))
            else Tasks.forException(FileNotFoundException("No object at $path in the storage folder"))
        }
}
