package pl.landanex.activity.main

import java.util.HashMap

/**
 * Top-level state shared across the whole process.
 */
var visibleHour: Boolean = false
/**
 * Starts as null, so readers must handle that case.
 */
var availableCurrentDays : HashMap<Int, HashMap<Int, Int>>? = null
