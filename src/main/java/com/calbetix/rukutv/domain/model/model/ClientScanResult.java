/*
 * Mutable record of one scanned network client: IP address, hardware address, device label and a
 * reachability flag. The constructor sets all four values, and each one can be replaced later
 * through its setter.
 */
package com.calbetix.rukutv.domain.model.model;

public class ClientScanResult {
    private String Device;
    private String HWAddr;
    private String IpAddr;
    private boolean isReachable;

    /**
     * The parameter order (ip, hardware, device, reachable) differs from the field declaration
     * order, so positional callers must follow this signature.
     */
    public ClientScanResult(String ipAddr, String hWAddr, String device, boolean isReachable) {
        this.IpAddr = ipAddr;
        this.HWAddr = hWAddr;
        this.Device = device;
        this.isReachable = isReachable;
    }

    public String getDevice() {
        return this.Device;
    }

    public String getHWAddr() {
        return this.HWAddr;
    }

    public String getIpAddr() {
        return this.IpAddr;
    }

    public boolean isReachable() {
        return this.isReachable;
    }

    public void setDevice(String device) {
        this.Device = device;
    }

    public void setHWAddr(String hWAddr) {
        this.HWAddr = hWAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.IpAddr = ipAddr;
    }

    public void setReachable(boolean isReachable) {
        this.isReachable = isReachable;
    }
}
