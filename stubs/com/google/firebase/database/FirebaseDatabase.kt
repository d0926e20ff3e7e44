// Stand-in for Firebase Realtime Database: a small working replacement that answers from JSON files on
// this machine. System property firebase.database.dir names the folder; default.json serves
// getInstance() and <host>.json serves getInstance(url). No URL is contacted.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileNotFoundException
import java.net.URI
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class FirebaseDatabase private constructor(private val fileName: String) {

    /** ChildEventListeners registered in this process, each with the path it listens on. */
    internal val childListeners = mutableListOf<Pair<List<String>, ChildEventListener>>()

    fun getReference(): DatabaseReference = DatabaseReference(this, emptyList())

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, segments(path))

    private fun file(): File = File(
        System.getProperty("firebase.database.dir") ?: throw FileNotFoundException("firebase.database.dir is not set"),
        fileName
    )

    /** The whole database as Firebase values; throws when the file can't be read or parsed. */
    internal fun readRoot(): Any? = toValue(JSONTokener(file().readText()).nextValue())

    /** Stores [value] (null removes) at [path] in the file and tells the child listeners above it. */
    internal fun write(path: List<String>, value: Any?) {
        val before = readRoot()
        val root = setIn(before, path, value)
        val json = JSONObject.wrap(root) ?: JSONObject()
        file().writeText(if (json is JSONObject) json.toString(2) else json.toString())
        val after = readRoot()

        for ((listened, listener) in childListeners.toList()) {
            if (listened.size >= path.size || path.subList(0, listened.size) != listened) continue
            val key = path[listened.size]
            val was = nodeAt(before, listened + key)
            val now = nodeAt(after, listened + key)
            if (was == now) continue
            val keys = childrenOf(nodeAt(after, listened)).map { it.first }
            val previous = keys.getOrNull(keys.indexOf(key) - 1)
            post {
                when {
                    now == null -> listener.onChildRemoved(DataSnapshot(key, was))
                    was == null -> listener.onChildAdded(DataSnapshot(key, now), previous)
                    else -> listener.onChildChanged(DataSnapshot(key, now), previous)
                }
            }
        }
    }

    companion object {
        private val instances = HashMap<String, FirebaseDatabase>()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance("default.json")

        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase = instance(URI(url).host + ".json")

        private fun instance(fileName: String) = instances.getOrPut(fileName) { FirebaseDatabase(fileName) }

        /** For tests: forgets every ChildEventListener registered in this process. */
        @JvmStatic
        fun clearListeners() = instances.values.forEach { it.childListeners.clear() }
    }
}

internal fun post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block() }
}

internal fun segments(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

/** JSON as the Firebase client hands it out: Long, Double, String, Boolean, HashMap, ArrayList; no nulls. */
private fun toValue(json: Any?): Any? = when (json) {
    null, JSONObject.NULL -> null
    is JSONObject -> HashMap<String, Any?>().also { map ->
        json.keys().forEach { key -> toValue(json.get(key))?.let { map[key] = it } }
    }.takeIf { it.isNotEmpty() }
    is JSONArray -> ArrayList<Any?>().also { list ->
        for (i in 0 until json.length()) list.add(toValue(json.get(i)))
    }.takeIf { list -> list.any { it != null } }
    is Int, is Long -> (json as Number).toLong()
    is Number -> json.toDouble().let { if (it % 1.0 == 0.0 && Math.abs(it) < 1e18) it.toLong() else it }
    else -> json
}

private fun setIn(node: Any?, path: List<String>, value: Any?): Any? {
    if (path.isEmpty()) return value
    val key = path[0]
    val index = key.toIntOrNull()
    if (node is List<*> && index != null && index in node.indices) {
        return ArrayList<Any?>(node).also { it[index] = setIn(node[index], path.drop(1), value) }
    }
    val map = HashMap<String, Any?>()
    when (node) {
        is Map<*, *> -> node.forEach { (k, v) -> map[k as String] = v }
        is List<*> -> node.forEachIndexed { i, v -> if (v != null) map[i.toString()] = v }
    }
    val child = setIn(map[key], path.drop(1), value)
    if (child == null) map.remove(key) else map[key] = child
    return map
}

internal fun childOf(node: Any?, key: String): Any? = when (node) {
    is Map<*, *> -> node[key]
    is List<*> -> key.toIntOrNull()?.let { node.getOrNull(it) }
    else -> null
}

internal fun nodeAt(node: Any?, path: List<String>): Any? = path.fold(node) { n, key -> childOf(n, key) }

/** The children of a node in Firebase key order. */
internal fun childrenOf(node: Any?): List<Pair<String, Any?>> = when (node) {
    is Map<*, *> -> node.entries.map { it.key as String to it.value }
    is List<*> -> node.mapIndexedNotNull { i, v -> v?.let { i.toString() to it } }
    else -> emptyList<Pair<String, Any?>>()
}.sortedWith { a, b -> compareKeys(a.first, b.first) }

private val INTEGER_KEY = Regex("0|-?[1-9][0-9]{0,9}")

/** Integer-like keys first, numerically; then the other keys as strings. */
internal fun compareKeys(a: String, b: String): Int {
    val x = if (INTEGER_KEY.matches(a)) a.toIntOrNull() else null
    val y = if (INTEGER_KEY.matches(b)) b.toIntOrNull() else null
    return when {
        x != null && y != null -> x.compareTo(y)
        x != null -> -1
        y != null -> 1
        else -> a.compareTo(b)
    }
}

/** orderByChild order: null, booleans (false first), numbers, strings, then objects (equal). */
internal fun compareChildValues(a: Any?, b: Any?): Int {
    fun rank(v: Any?) = when (v) { null -> 0; is Boolean -> 1; is Number -> 2; is String -> 3; else -> 4 }
    val byRank = rank(a).compareTo(rank(b))
    return when {
        byRank != 0 -> byRank
        a is Boolean -> a.compareTo(b as Boolean)
        a is Number -> a.toDouble().compareTo((b as Number).toDouble())
        a is String -> a.compareTo(b as String)
        else -> 0
    }
}
