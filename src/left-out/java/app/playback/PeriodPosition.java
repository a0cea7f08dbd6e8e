/*
 * Immutable value tying a Period and its window index to a position in microseconds, each set once
 * by the constructor.
 */
package app.playback;

import media.Period;

public final class PeriodPosition {
  public final Period period;
  public final int windowIndex;
  public final long positionUs;

  public PeriodPosition(Period period, int windowIndex, long positionUs) {
    this.period = period;
    this.windowIndex = windowIndex;
    this.positionUs = positionUs;
  }
}
