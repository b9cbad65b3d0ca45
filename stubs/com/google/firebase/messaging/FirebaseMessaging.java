// Stands in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not
// served): there is no messaging backend here, so the token is an id made on this device and its
// task is already complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

  private static FirebaseMessaging instance;

  private final String token = UUID.randomUUID().toString();

  private FirebaseMessaging() {}

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) instance = new FirebaseMessaging();
    return instance;
  }

  public Task<String> getToken() {
    return Tasks.forResult(token);
  }
}
