/*
 * Identifies a group by id; the name may be null.
 */
package pl.landanex.model

data class GroupData(
        val groupId: String,
        val groupName: String?
)
