package app.hilt.fragments;

public interface Notifier {
  void notifyChanged();
}
