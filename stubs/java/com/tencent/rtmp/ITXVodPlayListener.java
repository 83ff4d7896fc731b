// Stand-in for the LiteAV VOD player SDK: the player's events (ids in TXLiveConstants, details in
// the Bundle) and network status.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
