package app.hilt.fragments;

public interface ComponentInjector {
  void inject();
}
