// Stand-in for the Toast utility library: how a toast is shown.
package com.hjq.toast.config;

public interface IToastStrategy {

    void bindStyle(IToastStyle<?> style);

    void showToast(CharSequence text);
}
