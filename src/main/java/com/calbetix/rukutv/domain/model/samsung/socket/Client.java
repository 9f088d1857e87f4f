/*
 * Gson-mapped description of one connected client: id, device name, host flag, connect time and
 * nested Attributes. The boxed fields stay null when the JSON omits their keys.
 */
package com.calbetix.rukutv.domain.model.samsung.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Client {
    @Expose
    @SerializedName("attributes")
    public Attributes attributes;
    @Expose
    @SerializedName("connectTime")
    public Long connectTime;
    @Expose
    @SerializedName("deviceName")
    public String deviceName;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("isHost")
    public Boolean isHost;
}
