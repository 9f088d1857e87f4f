/*
 * Top-level Gson shape of a connection event message: an event name string plus a Data payload.
 */
package com.calbetix.rukutv.domain.model.samsung.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calbetix.rukutv.domain.model.samsung.socket.connected.Data;

public class ConnectedData {
    @Expose
    @SerializedName("data")
    public Data data;
    @Expose
    @SerializedName("event")
    public String event;
}
