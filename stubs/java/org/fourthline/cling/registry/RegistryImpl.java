// Stand-in for the Cling UPnP library: the registry of a UpnpServiceImpl.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistryImpl implements Registry {

    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final List<RemoteDevice> devices = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Collection<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    @Override
    public void addDevice(RemoteDevice device) {
        if (devices.contains(device)) {
            return;
        }
        devices.add(device);
        // Listeners run synchronously on the caller's thread here, whereas Cling hands each
        // notification to its registry-listener executor.
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceAdded(this, device);
        }
    }

    @Override
    public void removeAllRemoteDevices() {
        for (RemoteDevice device : devices) {
            devices.remove(device);
            for (RegistryListener listener : listeners) {
                listener.remoteDeviceRemoved(this, device);
            }
        }
    }

    @Override
    public void shutdown() {
        removeAllRemoteDevices();
        listeners.clear();
    }
}
