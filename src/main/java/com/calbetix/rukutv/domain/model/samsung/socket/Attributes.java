/*
 * Gson-mapped pair of name and token strings, read from a client's nested attributes object.
 */
package com.calbetix.rukutv.domain.model.samsung.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attributes {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("token")
    public String token;
}
