// Stand-in for the Cling UPnP library: the action (GetTransportInfo) of an AVTransport service
// that asks the renderer's transport state; the answer goes to received().
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;

public abstract class GetTransportInfo extends ActionCallback {

    public GetTransportInfo(Service service) {
        super(new ActionInvocation(service.getAction("GetTransportInfo")));
    }

    @Override
    public void success(ActionInvocation invocation) {
        received(invocation, new TransportInfo((TransportState) invocation.getOutput("CurrentTransportState")));
    }

    public abstract void received(ActionInvocation invocation, TransportInfo transportInfo);
}
