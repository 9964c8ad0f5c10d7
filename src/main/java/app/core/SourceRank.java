/*
 * Ranks a source as primary, secondary or none, with Gson using the constant names.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public enum SourceRank {
    @SerializedName("Primary") Primary,
    @SerializedName("Secondary") Secondary,
    @SerializedName("None") None,
}
