package app.hilt.fragments;

public final class DownloadListener {
  public final UpdateFragment fragment;

  public DownloadListener(UpdateFragment fragment) {
    this.fragment = fragment;
  }
}
