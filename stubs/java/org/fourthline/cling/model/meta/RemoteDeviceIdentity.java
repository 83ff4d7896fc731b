// Stand-in for the Cling UPnP library: the identity of a device found by a search.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

public class RemoteDeviceIdentity extends DeviceIdentity {

    public RemoteDeviceIdentity(UDN udn) {
        super(udn);
    }
}
