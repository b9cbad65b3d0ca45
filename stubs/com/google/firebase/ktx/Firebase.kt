// Stands in for com.google.firebase.ktx.Firebase (Firebase KTX, not served): the object the
// `Firebase.remoteConfig` and `Firebase.messaging` accessors hang on.
package com.google.firebase.ktx

object Firebase
