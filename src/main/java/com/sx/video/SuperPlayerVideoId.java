/*
 * Plain holder pairing a video fileId with its pSign; both are public and null until assigned, and
 * toString prints them.
 */
package com.sx.video;

/**
 * <h1>腾讯视频id类</h1>
 */
public class SuperPlayerVideoId {
    /**
     * <h2>视频文件id</h2>
     */
    public String fileId;
    public String pSign;
    /**
     * <h2>重写toString</h2>
     */
    @Override
    public String toString() {
        return "SuperPlayerVideoId{" +
                ", fileId='" + fileId + '\'' +
                ", pSign='" + pSign  + '}'; 
    }
}
