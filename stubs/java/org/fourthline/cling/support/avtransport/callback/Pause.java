// Stand-in for the Cling UPnP library: the action (Pause) of an AVTransport service that pauses.
package org.fourthline.cling.support.avtransport.callback;

import android.util.Log;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Pause extends ActionCallback {

    public Pause(Service service) {
        super(new ActionInvocation(service.getAction("Pause")));
    }

    @Override
    public void success(ActionInvocation invocation) {
        Log.d("Cling", "Pause done");
    }
}
