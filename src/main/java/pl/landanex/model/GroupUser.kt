/*
 * A group member's privilege, id, names, image URL and nullable lastActive value.
 */
package pl.landanex.model

data class GroupUser(
        val privilege: GroupPrivilege,
        val userId: String,
        val firstName: String,
        val lastName: String?,
        val imageUrl: String?,
        val lastActive: Long?
)
