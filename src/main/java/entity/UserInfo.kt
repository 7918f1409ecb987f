package entity

/** The visitor shown to the live chat: the chat account's reference (nickName) and the user's name. */
data class UserInfo(
    val nickName: String,
    val userName: String?
)
