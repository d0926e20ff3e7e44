/*
 * Three privilege levels with Long codes 0 to 2, decoded by init.
 */
package pl.landanex.model

enum class GroupPrivilege {
    USER,
    INVITE,
    ADMIN;

    companion object {
        // Unknown raw values fall back to INVITE
        fun init(privilege: Long): GroupPrivilege {
            // For each of the three entries, init(rawValue()) returns that same entry.
            return when(privilege) {
                0L -> USER
                1L -> INVITE
                2L -> ADMIN
                else -> INVITE
            }
        }
    }
}
