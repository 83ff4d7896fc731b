package com.sx.video;

/**
 * 错误码
 */
public class SuperPlayerCode {
    /**
     * <h1>成功</h1>
     */
    public static final int OK                      = 0;
    /** <h1>网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放</h1> */
    public static final int NET_ERROR               = 10001;
    /** <h1>播放地址为空</h1> */
    public static final int PLAY_URL_EMPTY          = 20001;
    /** <h1>直播已结束</h1>  */
    public static final int LIVE_PLAY_END           = 30001;
    /** <h1>直播时移失败</h1>  */
    public static final int LIVE_SHIFT_FAIL         = 30002;
    /** <h1>点播播放失败</h1>  */
    public static final int VOD_PLAY_FAIL           = 40001;
    /** <h1>点播通过videoid获取播放地址失败</h1>  */
    public static final int VOD_REQUEST_FILE_ID_FAIL= 40002;
}
