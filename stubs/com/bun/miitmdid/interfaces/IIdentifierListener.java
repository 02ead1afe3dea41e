// Stand-in for the MSA OAID SDK, which is not served: receives whether ids are supported.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
