// Stand-in for the Firebase Kotlin entry point (com.google.firebase.ktx.Firebase), which the
// messaging stand-in extends.
package com.google.firebase.ktx

object Firebase
