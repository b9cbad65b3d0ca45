package app.hilt.fragments;

public interface Callback {
  void onFinish();
}
