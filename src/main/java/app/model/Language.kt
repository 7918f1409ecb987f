package app.model

/** One entry of the contact-us list: how it is reached and the address, number or id to use. */
data class Language(
    val contactMethod: ContactMethod?,
    val value: String?,
)
