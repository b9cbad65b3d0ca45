package app.hilt.fragments;

public interface Listener {
  void onEvent();
}
