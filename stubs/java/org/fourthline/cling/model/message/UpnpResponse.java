// Stand-in for the Cling UPnP library: a device's failed answer, handed to ActionCallback.failure
// (the app reads nothing of it; the failure's message tells the error).
package org.fourthline.cling.model.message;

public class UpnpResponse {
}
