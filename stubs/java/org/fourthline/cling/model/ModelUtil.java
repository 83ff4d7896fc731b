// Stand-in for the Cling UPnP library: UPnP times ("H+:MM:SS", maybe with a fraction) to and from
// seconds.
package org.fourthline.cling.model;

import java.util.Locale;

public final class ModelUtil {

    private ModelUtil() {
    }

    public static String toTimeString(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static long fromTimeString(String time) {
        String[] parts = time.split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Can't parse time string: " + time);
        }
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60
                + (long) Double.parseDouble(parts[2]);
    }
}
