package app.hilt.fragments;

public interface Refresher {
  void refresh();
}
