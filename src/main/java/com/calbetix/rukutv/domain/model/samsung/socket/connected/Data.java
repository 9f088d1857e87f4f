/*
 * Payload of a connection event: an id and the list of connected Client entries, which stays null
 * if the JSON has no clients key.
 */
package com.calbetix.rukutv.domain.model.samsung.socket.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calbetix.rukutv.domain.model.samsung.socket.Client;

import java.util.List;

public class Data {
    @Expose
    @SerializedName("clients")
    public List<Client> clients = null;
    @Expose
    @SerializedName("id")
    public String id;
}
