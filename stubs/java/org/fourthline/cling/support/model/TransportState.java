// Stand-in for the Cling UPnP library: the transport states of an AVTransport service.
package org.fourthline.cling.support.model;

public enum TransportState {
    STOPPED,
    PLAYING,
    PAUSED_PLAYBACK,
    NO_MEDIA_PRESENT
}
