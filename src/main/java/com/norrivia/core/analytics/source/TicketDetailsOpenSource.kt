/*
 * Three ticket details sources, which Gson writes capitalized rather than as the uppercase
 * constant names.
 */
package com.norrivia.core.analytics.source

import com.google.gson.annotations.SerializedName

enum class TicketDetailsOpenSource {

    @SerializedName("Active")
    ACTIVE,

    @SerializedName("Resulted")
    RESULTED,

    @SerializedName("Prepared")
    PREPARED;
}
