// Stand-in for Firebase Cloud Messaging (a push service): Tasks that complete at once, the subscribed
// topics kept for a run to read back, and one token made once per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** Topics subscribed in this process, in subscription order. */
    val topics: MutableSet<String> = LinkedHashSet()

    private val tokenValue = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(tokenValue)

    fun subscribeToTopic(topic: String): Task<Void> {
        topics.add(topic)
        return Tasks.forResult(null)
    }

    companion object {
        private val shared = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
