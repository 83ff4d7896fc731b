// Stand-in for the Cling UPnP library: what GetTransportInfo answers.
package org.fourthline.cling.support.model;

public class TransportInfo {

    private final TransportState currentTransportState;

    public TransportInfo(TransportState currentTransportState) {
        this.currentTransportState = currentTransportState;
    }

    public TransportState getCurrentTransportState() {
        return currentTransportState;
    }
}
