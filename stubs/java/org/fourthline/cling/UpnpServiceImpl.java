// Stand-in for the Cling UPnP library: the UPnP stack (see ControlPointImpl for what it reaches).
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;

public class UpnpServiceImpl implements UpnpService {

    private final Registry registry = new RegistryImpl();
    private final ControlPoint controlPoint = new ControlPointImpl(registry);

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public void shutdown() {
        registry.shutdown();
    }
}
