package app.hilt.fragments;

public interface Handler2 {
  void handle();
}
