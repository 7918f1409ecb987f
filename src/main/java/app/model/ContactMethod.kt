package app.model

/**
 * How a contact entry's value is opened: DIRECT is a link opened as it is, the others are turned
 * into the app link of their service (mailto:, WhatsApp, WeChat, Telegram).
 */
enum class ContactMethod {
    DIRECT,
    MAIL,
    WHATSAPP,
    WECHAT,
    TELEGRAM,
}
