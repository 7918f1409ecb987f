package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The contact-us block of Cms. No member of it is read directly yet, so it declares none.
 */
class CmsContactUsMasterData : Serializable {
    // The contact links per currency id, as the scrolling message keys its blocks. Any block may
    // be missing.
    @SerializedName("sg") val sg: CmsContactUsData? = null
    @SerializedName("vn") val vn: CmsContactUsData? = null
    @SerializedName("ph") val ph: CmsContactUsData? = null
    @SerializedName("my") val my: CmsContactUsData? = null
    @SerializedName("th") val th: CmsContactUsData? = null
    @SerializedName("id") val id: CmsContactUsData? = null
}
