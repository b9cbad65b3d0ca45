// Stands in for com.google.firebase.messaging.ktx (Firebase Messaging KTX, not served): the
// `Firebase.messaging` accessor.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
