/*
 * Gson maps the lowercase JSON strings "none", "stamp" and "lottery" to these reward constants.
 */
package com.elbelia.core.data.model;

import com.google.gson.annotations.SerializedName;

public enum EventRewardType {
    @SerializedName("none") NONE,
    @SerializedName("stamp") STAMP,
    @SerializedName("lottery") LOTTERY
}
