/*
 * Maps each GroupPrivilege to the Long code that GroupPrivilege.init decodes back.
 */
@file:JvmName("GroupDataKt")

package pl.landanex.model

fun GroupPrivilege.rawValue(): Long {
    return when(this) {
        GroupPrivilege.USER -> 0
        GroupPrivilege.INVITE -> 1
        GroupPrivilege.ADMIN -> 2
    }
}
