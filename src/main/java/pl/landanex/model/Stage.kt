/*
 * Groups a stage id and name with the mutable list of artists on that stage.
 */
package pl.landanex.model

data class Stage(
    val stageId: String,
    val stageName: String,
    val artists: ArrayList<Artist>
)
