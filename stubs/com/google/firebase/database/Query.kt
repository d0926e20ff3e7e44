// Stand-in for Firebase Realtime Database's Query: reads its node from the JSON file each time a
// listener is added and answers on the main thread after the call returns.
package com.google.firebase.database

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    private val orderBy: List<String>? = null,
    private val limit: Int? = null
) {

    fun orderByChild(path: String): Query = Query(database, this.path, segments(path), limit)

    fun limitToLast(limit: Int): Query = Query(database, path, orderBy, limit)

    fun addListenerForSingleValueEvent(listener: ValueEventListener) =
        answer(listener::onCancelled) { listener.onDataChange(it) }

    /** Sends onChildAdded for the children there now; later writes through setValue follow. */
    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        database.childListeners.add(path to listener)
        answer(listener::onCancelled) { snapshot ->
            var previous: String? = null
            for (child in snapshot.children) {
                listener.onChildAdded(child, previous)
                previous = child.key
            }
        }
        return listener
    }

    /** Posts [onData] with this query's snapshot, or [onCancelled] when the file can't be read. */
    private fun answer(onCancelled: (DatabaseError) -> Unit, onData: (DataSnapshot) -> Unit) = post {
        val snapshot = try {
            snapshot()
        } catch (e: Exception) {
            onCancelled(DatabaseError(e.toString()))
            return@post
        }
        onData(snapshot)
    }

    private fun snapshot(): DataSnapshot {
        val node = nodeAt(database.readRoot(), path)
        val key = path.lastOrNull()
        if (orderBy == null && limit == null) return DataSnapshot(key, node)
        var children = childrenOf(node)
        if (orderBy != null) {
            children = children.sortedWith { a, b -> compareChildValues(nodeAt(a.second, orderBy), nodeAt(b.second, orderBy)) }
        }
        if (limit != null) children = children.takeLast(limit)
        return DataSnapshot(key, if (children.isEmpty()) null else HashMap(children.toMap()), children)
    }
}
