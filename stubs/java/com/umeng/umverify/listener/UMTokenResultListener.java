// Stand-in for the U-Verify one-click login SDK: receives the results (JSON, see UMTokenRet) of the
// environment check and of the auth page.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
