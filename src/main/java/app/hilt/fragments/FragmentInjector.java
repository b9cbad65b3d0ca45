package app.hilt.fragments;

public interface FragmentInjector {
  void inject();
}
