// Stand-in for the Cling UPnP library: the action (Play) of an AVTransport service that starts
// or resumes playing.
package org.fourthline.cling.support.avtransport.callback;

import android.util.Log;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Play extends ActionCallback {

    public Play(Service service) {
        super(new ActionInvocation(service.getAction("Play")));
    }

    @Override
    public void success(ActionInvocation invocation) {
        Log.d("Cling", "Play done");
    }
}
