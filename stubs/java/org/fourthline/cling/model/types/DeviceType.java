// Stand-in for the Cling UPnP library: a device type, urn:<namespace>:device:<type>:<version>.
package org.fourthline.cling.model.types;

public class DeviceType {

    private final String namespace;
    private final String type;
    private final int version;

    /**
     * Stores namespace and type without checking them; Cling's constructor rejects illegal
     * characters with IllegalArgumentException.
     */
    public DeviceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceType && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":device:" + type + ":" + version;
    }
}
