// Stand-in for the Toast utility library (no registry serves it): shows a real android Toast with
// the text or string resource given, on the main thread, through the strategy that init or
// setStrategy set.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {

    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static IToastStrategy sStrategy;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
        sStyle = new IToastStyle<Object>() {
        };
        sStrategy = new IToastStrategy() {
            @Override
            public void bindStyle(IToastStyle<?> style) {
            }

            @Override
            public void showToast(CharSequence text) {
                Toast.makeText(sApplication, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        };
    }

    public static IToastStyle<?> getStyle() {
        return sStyle;
    }

    public static void setStrategy(IToastStrategy strategy) {
        sStrategy = strategy;
    }

    public static void show(CharSequence text) {
        if (sStrategy == null || text == null || text.length() == 0) {
            return;
        }
        IToastStrategy strategy = sStrategy;
        new Handler(Looper.getMainLooper()).post(() -> strategy.showToast(text));
    }

    public static void show(int id) {
        if (sApplication != null) {
            show(sApplication.getText(id));
        }
    }
}
