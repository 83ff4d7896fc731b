// Stand-in for the LiteAV VOD player SDK: the view that shows subtitles (a plain view here).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TXSubtitleView extends View {

    public TXSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
