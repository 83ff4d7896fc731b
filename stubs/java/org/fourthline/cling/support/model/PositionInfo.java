// Stand-in for the Cling UPnP library: what GetPositionInfo answers: the track's URI, its
// duration and the time played in it ("HH:MM:SS").
package org.fourthline.cling.support.model;

import org.fourthline.cling.model.ModelUtil;

public class PositionInfo {

    private final String trackURI;
    private final String trackDuration;
    private final String relTime;

    public PositionInfo(String trackURI, String trackDuration, String relTime) {
        this.trackURI = trackURI;
        this.trackDuration = trackDuration;
        this.relTime = relTime;
    }

    public String getTrackURI() {
        return trackURI;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public String getRelTime() {
        return relTime;
    }

    public long getTrackDurationSeconds() {
        return trackDuration == null ? 0 : ModelUtil.fromTimeString(trackDuration);
    }

    public long getTrackElapsedSeconds() {
        return relTime == null ? 0 : ModelUtil.fromTimeString(relTime);
    }

    /** Time played as a percentage (0-100) of the duration. */
    public int getElapsedPercent() {
        long elapsed = getTrackElapsedSeconds();
        long duration = getTrackDurationSeconds();
        if (elapsed == 0 || duration == 0) {
            return 0;
        }
        return (int) (elapsed * 100 / duration);
    }
}
