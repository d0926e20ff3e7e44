// Stand-in for Firebase Realtime Database's DataSnapshot: one node of the local JSON data, with values
// as Firebase gives them (String, Long, Double, Boolean, HashMap, ArrayList).
package com.google.firebase.database

class DataSnapshot internal constructor(
    val key: String?,
    val value: Any?,
    private val ordered: List<Pair<String, Any?>>? = null
) {

    /** In key order, or in the query's order for a query's snapshot. */
    val children: Iterable<DataSnapshot>
        get() = (ordered ?: childrenOf(value)).map { DataSnapshot(it.first, it.second) }

    fun child(path: String): DataSnapshot {
        val keys = segments(path)
        return DataSnapshot(keys.lastOrNull() ?: key, nodeAt(value, keys))
    }
}
