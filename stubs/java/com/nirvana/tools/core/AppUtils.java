// Stand-in for the tools bundled with the one-click login SDK: unit conversion.
package com.nirvana.tools.core;

import android.content.Context;
import android.util.TypedValue;

public final class AppUtils {

    private AppUtils() {
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
