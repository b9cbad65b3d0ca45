// Stands in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging,
// not served): the service base whose callback receives messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {

  /** Called for each message received; runs off the main thread, as with the real service. */
  public void onMessageReceived(@NonNull RemoteMessage message) {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
