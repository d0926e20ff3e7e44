package pl.landanex

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.nio.file.Files
import org.robolectric.RuntimeEnvironment

/**
 * Points the database and storage replacements (stubs/) at a fresh folder for one test: the
 * sample data of stubs/data, or the JSON that the test writes with [database]. Glide gets only
 * cached images, so no photo URL of the data is fetched.
 */
object TestData {

    lateinit var databaseDir: File
    lateinit var storageDir: File

    fun useSample() = use(File("stubs/data"))

    fun useEmpty() = use(null)

    /** Writes one database file: "default", "wp-db.example" or "quiz-db.example". */
    fun database(name: String, json: String) = File(databaseDir, "$name.json").writeText(json)

    private fun use(source: File?) {
        val dir = Files.createTempDirectory("firebase").toFile()
        databaseDir = File(dir, "database").apply { mkdirs() }
        storageDir = File(dir, "storage").apply { mkdirs() }
        source?.let { File(it, "database").copyRecursively(databaseDir); File(it, "storage").copyRecursively(storageDir) }
        System.setProperty("firebase.database.dir", databaseDir.path)
        System.setProperty("firebase.storage.dir", storageDir.path)
        Glide.init(RuntimeEnvironment.getApplication(), GlideBuilder().setDefaultRequestOptions(RequestOptions().onlyRetrieveFromCache(true)))
    }
}
