// Stand-in for the LiteAV VOD player SDK: its global set-up. It keeps the licence the app sets;
// the stand-in player plays with or without one.
package com.tencent.rtmp;

import android.content.Context;

public final class TXLiveBase {

    private static final TXLiveBase INSTANCE = new TXLiveBase();

    private String licenceUrl;
    private String licenceKey;

    private TXLiveBase() {
    }

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }
}
