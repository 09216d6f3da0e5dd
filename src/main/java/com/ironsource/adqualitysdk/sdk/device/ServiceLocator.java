/*
 * Holds one process-wide instance that carries the device parameters, which stay null until
 * setDeviceParams is called.
 */
package com.ironsource.adqualitysdk.sdk.device;

final class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();
    private DeviceParams deviceParams;

    static ServiceLocator getInstance() {
        return instance;
    }

    DeviceParams getDeviceParams() {
        return deviceParams;
    }

    void setDeviceParams(DeviceParams deviceParams) {
        this.deviceParams = deviceParams;
    }
}
