/*
 * Interface to get and set a MediaPeriodHolder and read a position in microseconds.
 */
package app.playback;

import media.MediaPeriodHolder;

public interface PositionProvider {

    MediaPeriodHolder getHolder();

    void setHolder(MediaPeriodHolder mediaPeriodHolder);

    long getPositionUs();

    /**
     * Reports not ended unless an implementation overrides it.
     */
    default boolean isEnded() {
        return false;
    }
}
