// Stand-in for the Cling UPnP library: a service of a device and the actions it offers.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Service<D extends Device, S extends Service> {

    private final ServiceType serviceType;
    private final Map<String, Action<S>> actions = new LinkedHashMap<>();
    private D device;

    @SuppressWarnings("unchecked")
    protected Service(ServiceType serviceType, String... actionNames) {
        this.serviceType = serviceType;
        for (String name : actionNames) {
            actions.put(name, new Action<>(name, (S) this));
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public D getDevice() {
        return device;
    }

    @SuppressWarnings("unchecked")
    void setDevice(Device device) {
        this.device = (D) device;
    }

    /** The action of this name, or null. */
    public Action<S> getAction(String name) {
        return actions.get(name);
    }

    @Override
    public String toString() {
        return serviceType.toString();
    }
}
