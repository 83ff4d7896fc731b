// Stand-in for the Cling UPnP library: a device's unique name ("uuid:" + identifier).
package org.fourthline.cling.model.types;

public final class UDN {

    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UDN && identifierString.equals(((UDN) other).identifierString);
    }

    @Override
    public int hashCode() {
        return identifierString.hashCode();
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }
}
