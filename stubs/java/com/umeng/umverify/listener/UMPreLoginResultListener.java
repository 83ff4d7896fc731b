// Stand-in for the U-Verify one-click login SDK: receives the result of the pre-login (the
// carrier's number lookup) with the carrier name.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
