// Stand-in for the U-Verify one-click login SDK: told when the app's registered layout has been
// inflated into the auth page.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
