package app.hilt.fragments;

public interface Observer {
  void onUpdate();
}
