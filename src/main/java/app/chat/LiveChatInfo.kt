package app.chat

import java.io.Serializable

/** The visitor a live chat window is opened for: the chat id and the name shown to the agent. */
data class LiveChatInfo(
    val id: String? = null,
    val name: String? = null,
) : Serializable
