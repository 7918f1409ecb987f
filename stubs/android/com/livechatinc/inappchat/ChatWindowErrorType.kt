// Stand-in for the LiveChat in-app chat SDK's error kinds (com.livechatinc.inappchat.ChatWindowErrorType),
// which no registry here serves.
package com.livechatinc.inappchat

enum class ChatWindowErrorType {
    WebViewClient,
    NoChatUrl,
    InitialConfiguration,
    Console,
}
