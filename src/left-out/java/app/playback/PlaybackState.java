package app.playback;

public final class PlaybackState {
  public long lastUpdateUs;
  public float peakValue;
  public long startUs;

  public PlaybackState() {
    // Sentinel values marking the fields as unset.
    this.lastUpdateUs = -9223372036854775807L;
    // Most negative finite float, so any real peak value compares larger.
    this.peakValue = -3.4028235E38F;
    this.startUs = -9223372036854775807L;
  }

  // Leaves all fields at zero.
  public PlaybackState(int unused) {}
}
