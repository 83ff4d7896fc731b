// Stand-in for the Cling UPnP library: searches for devices and runs actions on them.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;

import java.util.concurrent.Future;

public interface ControlPoint {

    Registry getRegistry();

    /** Looks for devices; what it finds goes to the registry (and its listeners). */
    void search();

    /** Runs the action and calls back success or failure; the Future is done once it has. */
    Future execute(ActionCallback callback);
}
