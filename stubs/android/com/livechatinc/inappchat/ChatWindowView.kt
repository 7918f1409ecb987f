// Stand-in for the LiveChat in-app chat SDK's window contract (com.livechatinc.inappchat.ChatWindowView),
// which no registry here serves: just the events listener the app implements.
package com.livechatinc.inappchat

import android.content.Intent

interface ChatWindowView {

    interface ChatWindowEventsListener {
        fun onRequestAudioPermissions()

        fun onVisibilityChanged(status: Boolean)

        fun onError(errorType: ChatWindowErrorType?, errorCode: Int): Boolean

        fun onHandleUri()

        fun onStartFilePicker(intent: Intent)

        fun onWindowInitialized()

        fun onNewMessage()
    }
}
