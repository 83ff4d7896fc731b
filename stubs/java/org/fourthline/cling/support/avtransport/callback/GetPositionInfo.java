// Stand-in for the Cling UPnP library: the action (GetPositionInfo) of an AVTransport service
// that asks where the renderer is in its track; the answer goes to received().
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.PositionInfo;

public abstract class GetPositionInfo extends ActionCallback {

    public GetPositionInfo(Service service) {
        super(new ActionInvocation(service.getAction("GetPositionInfo")));
    }

    @Override
    public void success(ActionInvocation invocation) {
        received(invocation, new PositionInfo((String) invocation.getOutput("TrackURI"),
                (String) invocation.getOutput("TrackDuration"), (String) invocation.getOutput("RelTime")));
    }

    public abstract void received(ActionInvocation invocation, PositionInfo positionInfo);
}
