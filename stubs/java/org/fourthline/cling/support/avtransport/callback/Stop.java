// Stand-in for the Cling UPnP library: the action (Stop) of an AVTransport service that stops and
// goes back to the start of the track.
package org.fourthline.cling.support.avtransport.callback;

import android.util.Log;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Stop extends ActionCallback {

    public Stop(Service service) {
        super(new ActionInvocation(service.getAction("Stop")));
    }

    @Override
    public void success(ActionInvocation invocation) {
        Log.d("Cling", "Stop done");
    }
}
