package app.model

/** How a contact-us entry is reached: its value as it is, or as a mail, WhatsApp, WeChat or Telegram link. */
enum class ContactMethod {
    DIRECT,
    MAIL,
    WHATSAPP,
    WECHAT,
    TELEGRAM,
}
