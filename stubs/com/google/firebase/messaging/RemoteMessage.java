// Stands in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, not
// served): a message with its data payload, built through RemoteMessage.Builder.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

  private final Map<String, String> data;

  RemoteMessage(Map<String, String> data) {
    this.data = data;
  }

  @NonNull
  public Map<String, String> getData() {
    return data;
  }

  public static final class Builder {
    private final Map<String, String> data = new HashMap<>();

    /**
     * Ignores the recipient, which Firebase's builder keeps as the destination.
     */
    public Builder(@NonNull String to) {}

    @NonNull
    public Builder addData(@NonNull String key, String value) {
      data.put(key, value);
      return this;
    }

    @NonNull
    public RemoteMessage build() {
      return new RemoteMessage(new HashMap<>(data));
    }
  }
}
