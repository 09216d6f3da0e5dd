/*
 * Empty type: it holds no fields and defines no methods.
 */
package com.ironsource.adqualitysdk.sdk.device;

public final class ResponseHolder {
}
