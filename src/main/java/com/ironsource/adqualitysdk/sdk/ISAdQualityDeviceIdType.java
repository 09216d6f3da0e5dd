/*
 * Lists two device id kinds, NONE and GAID, holding no other data.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
    NONE, GAID
}
