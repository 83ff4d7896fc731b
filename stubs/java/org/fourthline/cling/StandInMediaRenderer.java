// Stand-in for the Cling UPnP library: the one media renderer a search finds, a device on this
// machine (no network traffic); each UPnP stack (UpnpServiceImpl) reaches its own, fresh one. It
// has only an AVTransport service (SetAVTransportURI, Play, Pause, Seek, Stop, GetPositionInfo,
// GetTransportInfo), the one service the app calls. It plays on a clock (SystemClock.uptimeMillis,
// so Robolectric's clock drives it); when the position reaches the duration it stops there
// (STOPPED, position = duration) and Play starts the track again.
// Duration rule: the pushed URL's query parameter duration=<seconds>, else 300 seconds.
// States: NO_MEDIA_PRESENT until a URI is set, then STOPPED / PLAYING / PAUSED_PLAYBACK. Play,
// Pause, Seek and Stop without media (and Pause when not playing) fail with "Transition not
// available (701)"; an empty URI fails with "Resource not found (716)"; a seek target that is not
// "H+:MM:SS" fails with "Illegal seek target (711)".
package org.fourthline.cling;

import android.os.SystemClock;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteDeviceIdentity;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.support.model.TransportState;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInMediaRenderer {

    public static final String FRIENDLY_NAME = "本机投屏接收器";
    private static final long DEFAULT_DURATION_MS = 300_000;
    private static final Pattern DURATION = Pattern.compile("[?&]duration=([0-9]+(?:\\.[0-9]+)?)");
    private static final String NOT_AVAILABLE = "Transition not available (701)";

    private final RemoteDevice device;
    private String uri;
    private TransportState state = TransportState.NO_MEDIA_PRESENT;
    private long durationMs;
    /** Position at clockStart. */
    private long positionMs;
    private long clockStart;

    public StandInMediaRenderer() {
        UDN udn = new UDN(UUID.nameUUIDFromBytes(FRIENDLY_NAME.getBytes(StandardCharsets.UTF_8)).toString());
        device = new RemoteDevice(new RemoteDeviceIdentity(udn), new UDADeviceType("MediaRenderer"),
                new DeviceDetails(FRIENDLY_NAME), new RemoteService[] {
                        new RemoteService(new UDAServiceType("AVTransport"), "SetAVTransportURI", "Play",
                                "Pause", "Seek", "Stop", "GetPositionInfo", "GetTransportInfo")});
    }

    public RemoteDevice getDevice() {
        return device;
    }

    /** Carries out the action: sets its output and returns null, or returns why it failed. */
    public synchronized String invoke(ActionInvocation invocation) {
        if (invocation.getAction() == null || invocation.getAction().getService().getDevice() != device) {
            return "No such action on this device";
        }
        settle();
        switch (invocation.getAction().getName()) {
            case "SetAVTransportURI": {
                Object current = invocation.getInput("CurrentURI");
                if (current == null || current.toString().isEmpty()) {
                    return "Resource not found (716)";
                }
                uri = current.toString();
                Matcher matcher = DURATION.matcher(uri);
                durationMs = matcher.find() ? (long) (Double.parseDouble(matcher.group(1)) * 1000) : DEFAULT_DURATION_MS;
                positionMs = 0;
                state = TransportState.STOPPED;
                return null;
            }
            case "Play":
                if (uri == null) {
                    return NOT_AVAILABLE;
                }
                if (state != TransportState.PLAYING) {
                    if (positionMs >= durationMs) {
                        positionMs = 0;
                    }
                    clockStart = SystemClock.uptimeMillis();
                    state = TransportState.PLAYING;
                }
                return null;
            case "Pause":
                if (state != TransportState.PLAYING) {
                    return NOT_AVAILABLE;
                }
                positionMs = position();
                state = TransportState.PAUSED_PLAYBACK;
                return null;
            case "Stop":
                if (uri == null) {
                    return NOT_AVAILABLE;
                }
                positionMs = 0;
                state = TransportState.STOPPED;
                return null;
            case "Seek": {
                if (uri == null) {
                    return NOT_AVAILABLE;
                }
                String target = String.valueOf(invocation.getInput("Target"));
                if (!target.matches("[0-9]+:[0-9]{2}:[0-9]{2}(\\.[0-9]+)?")) {
                    return "Illegal seek target (711)";
                }
                positionMs = Math.max(0, Math.min(ModelUtil.fromTimeString(target) * 1000, durationMs));
                clockStart = SystemClock.uptimeMillis();
                return null;
            }
            case "GetPositionInfo":
                invocation.setOutput("TrackURI", uri == null ? "" : uri);
                invocation.setOutput("TrackDuration", ModelUtil.toTimeString(durationMs / 1000));
                invocation.setOutput("RelTime", ModelUtil.toTimeString(position() / 1000));
                return null;
            case "GetTransportInfo":
                invocation.setOutput("CurrentTransportState", state);
                return null;
            default:
                return "Invalid action (401)";
        }
    }

    private long position() {
        if (state != TransportState.PLAYING) {
            return positionMs;
        }
        return Math.min(durationMs, positionMs + SystemClock.uptimeMillis() - clockStart);
    }

    /** A track played to its end stops there. */
    private void settle() {
        if (state == TransportState.PLAYING && position() >= durationMs) {
            positionMs = durationMs;
            state = TransportState.STOPPED;
        }
    }
}
