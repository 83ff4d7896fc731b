// Stand-in for the U-Verify one-click login SDK: taps on the auth page's own controls, with a
// code (700000 back, 700001 switch to another login, 700002 login button, 700003 privacy check
// box, 700004 agreement) and a JSON object string of details.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
