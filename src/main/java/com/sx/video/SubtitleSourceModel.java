/*
 * Serializable holder for one subtitle track: its format, link and display name.
 */
package com.sx.video;

import java.io.Serializable;

public class SubtitleSourceModel implements Serializable {
    public String  mimeType; // 字幕格式
    public String  url;      // 字幕链接
    public String  name;     // 字幕显示名称
}
