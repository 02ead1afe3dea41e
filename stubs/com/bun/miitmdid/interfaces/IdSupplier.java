// Stand-in for the MSA OAID SDK, which is not served: the device ids it found.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
