/*
 * Immutable record of a Source with its duration in microseconds and playback speed, all fixed at
 * construction.
 */
package app.playback;

import source.Source;

public final class ClippingInfo {
  public final Source source;
  public final long durationUs;
  public final float speed;

  public ClippingInfo(Source source, long durationUs, float speed, boolean flag, long requestedSeekPositionUs) {
    this.source = source;
    this.durationUs = durationUs;
    this.speed = speed;
  }
}
