// Stand-in for the LiveChat in-app chat SDK's window configuration
// (com.livechatinc.inappchat.ChatWindowConfiguration), which no registry here serves: it only keeps
// the licence, group, visitor and custom parameters the app passes in.
package com.livechatinc.inappchat

class ChatWindowConfiguration(
    val licenceNumber: String?,
    val groupId: String?,
    val visitorName: String?,
    val visitorEmail: String?,
    val customParams: Map<String, String>?,
) {
    /** A window for a licence and a visitor name only. */
    constructor(licenceNumber: String?, visitorName: String?) : this(licenceNumber, null, visitorName, null, null)
}
