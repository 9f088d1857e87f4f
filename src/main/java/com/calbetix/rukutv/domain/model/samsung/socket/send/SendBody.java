/*
 * Outgoing message envelope serialized by Gson: a method name string and its Params object.
 */
package com.calbetix.rukutv.domain.model.samsung.socket.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendBody {
    @Expose
    @SerializedName("method")
    public String method;
    @Expose
    @SerializedName("params")
    public Params params;
}
