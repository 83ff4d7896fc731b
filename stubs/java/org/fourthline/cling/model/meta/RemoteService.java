// Stand-in for the Cling UPnP library: a service of a device found by a search.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class RemoteService extends Service<RemoteDevice, RemoteService> {

    public RemoteService(ServiceType serviceType, String... actionNames) {
        super(serviceType, actionNames);
    }
}
