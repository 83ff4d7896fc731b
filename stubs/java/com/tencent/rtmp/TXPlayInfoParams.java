// Stand-in for the LiteAV player SDK (a renderer; no registry serves it): what to play by the
// cloud file id and its sign, as the backend hands them out.
package com.tencent.rtmp;

public class TXPlayInfoParams {

    final int appId;
    final String fileId;
    final String pSign;

    public TXPlayInfoParams(int appId, String fileId, String pSign) {
        this.appId = appId;
        this.fileId = fileId;
        this.pSign = pSign;
    }
}
