// Stand-in for the Cling UPnP library: the control point of a UpnpServiceImpl. The only device on
// this network is its StandInMediaRenderer: a search finds it, and actions run on it. Both happen
// posted on the main looper, so callbacks come on the main thread (Robolectric: idle the main
// looper).
package org.fourthline.cling.controlpoint;

import android.os.Handler;
import android.os.Looper;

import org.fourthline.cling.StandInMediaRenderer;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.registry.Registry;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class ControlPointImpl implements ControlPoint {

    private final Registry registry;
    private final StandInMediaRenderer renderer = new StandInMediaRenderer();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ControlPointImpl(Registry registry) {
        this.registry = registry;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void search() {
        handler.post(() -> registry.addDevice(renderer.getDevice()));
    }

    @Override
    public Future execute(ActionCallback callback) {
        callback.setControlPoint(this);
        CompletableFuture<Void> done = new CompletableFuture<>();
        handler.post(() -> {
            callback.run();
            done.complete(null);
        });
        return done;
    }

    String invoke(ActionInvocation invocation) {
        return renderer.invoke(invocation);
    }
}
