package app.hilt.fragments;

public interface Action {
  void run();
}
