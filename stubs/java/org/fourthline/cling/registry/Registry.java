// Stand-in for the Cling UPnP library: the devices known so far and the listeners told about
// them.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

import java.util.Collection;

public interface Registry {

    void addListener(RegistryListener listener);

    void removeListener(RegistryListener listener);

    Collection<Device> getDevices();

    /** Adds a device found by a search; listeners hear of it if it was not known yet. */
    void addDevice(RemoteDevice device);

    void removeAllRemoteDevices();

    void shutdown();
}
