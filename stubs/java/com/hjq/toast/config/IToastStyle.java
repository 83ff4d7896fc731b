// Stand-in for the Toast utility library: the style a strategy binds to.
package com.hjq.toast.config;

public interface IToastStyle<V> {
}
