/*
 * Parameters of an outgoing command message; @SerializedName maps the capitalized JSON keys Cmd,
 * DataOfCmd, Option and TypeOfRemote to these lowercase fields.
 */
package com.calbetix.rukutv.domain.model.samsung.socket.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params {
    @Expose
    @SerializedName("Cmd")
    public String cmd;
    @Expose
    @SerializedName("DataOfCmd")
    public String dataOfCmd;
    @Expose
    @SerializedName("Option")
    public String option;
    @Expose
    @SerializedName("TypeOfRemote")
    public String typeOfRemote;
}
