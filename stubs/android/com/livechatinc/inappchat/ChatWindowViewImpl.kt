// Stand-in for the LiveChat in-app chat SDK's chat window view (com.livechatinc.inappchat.ChatWindowViewImpl),
// which no registry here serves: a chat service is not rebuilt. The view stays empty, reports itself
// initialized once set up, and never receives a message.
package com.livechatinc.inappchat

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout

class ChatWindowViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ChatWindowView {

    var configuration: ChatWindowConfiguration? = null
        private set

    private var eventsListener: ChatWindowView.ChatWindowEventsListener? = null

    /** True once [initialize] has run on a configured window. */
    var isChatLoaded = false
        private set

    fun setUpWindow(configuration: ChatWindowConfiguration) {
        this.configuration = configuration
    }

    fun setEventsListener(listener: ChatWindowView.ChatWindowEventsListener) {
        eventsListener = listener
    }

    fun initialize() {
        if (configuration == null) return
        isChatLoaded = true
        eventsListener?.onWindowInitialized()
    }

    /**
     * No file picker is ever started here, so no result is this window's. The SDK's form returns
     * false for that; here it overrides View's own onActivityResult, which the android jar in use
     * exposes, so it returns nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
