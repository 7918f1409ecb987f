/*
 * Receives chat window callbacks for the live chat screen and turns them into activity actions.
 * Hiding the window finishes the activity, and a file picker request starts an activity for
 * result. An error sets the chat view's visibility and pushes a view state into the activity's
 * view model. The other callbacks are left empty.
 */
package app.handler

import android.content.Intent
import android.view.View
import android.webkit.WebViewClient
import app.binding.ChatWindowBinding
import com.livechatinc.inappchat.ChatWindowErrorType as ChatErrorType
import com.livechatinc.inappchat.ChatWindowView.ChatWindowEventsListener as ChatWindowListener
import com.evneren.vbnine.module.main.ui.activity.LiveChatActivity
import com.livechatinc.inappchat.ChatWindowViewImpl
import app.ui.common.toVisibility
import app.ui.ViewState

/**
 * The class responsible for managing listeners of live chat screen.
 */
class LiveChatListener(val activity: LiveChatActivity, val binding: ChatWindowBinding) : ChatWindowListener {
    override fun onRequestAudioPermissions() {}
    
    override fun onVisibilityChanged(status: Boolean) {
        if(!status) {
            activity.finish()
        }
    }
    
    /**
     * Returns false only for a host lookup failure on an already loaded chat, and true for every
     * other error.
     */
    override fun onError(errorType: ChatErrorType?, errorCode: Int): Boolean {
        
        // A host lookup failure while the chat window is ready keeps the window shown and reports loading.
        if (errorType == ChatErrorType.WebViewClient && errorCode == WebViewClient.ERROR_HOST_LOOKUP && binding.chatWindowView.isChatLoaded) {
            binding.chatWindowView.visibility = View.VISIBLE
            activity.viewModel.viewState.accept(ViewState.DISPLAY_LOADING)
            return false
        }
        
        val chatWindow: ChatWindowViewImpl = binding.chatWindowView
        // When the chat is loaded, the view stays visible and SUCCESS is pushed; otherwise the
        // view's visibility follows false and FAIL is pushed.
        chatWindow.visibility = chatWindow.isChatLoaded.toVisibility()
        activity.viewModel.viewState.accept(if(binding.chatWindowView.isChatLoaded.not()) {
            ViewState.FAIL
        } else {
            ViewState.SUCCESS
        })
        return true
    }
    
    override fun onHandleUri() {}
    
    override fun onStartFilePicker(intent: Intent) {
        // The activity has to match this same request code when it handles the picker's result.
        activity.startActivityForResult(intent, 21354)
    }
    
    override fun onWindowInitialized() {}
    
    override fun onNewMessage() {}
    
}
