package model

import app.model.ContactMethod
import java.io.Serializable

/**
 * One way to reach the operator on the contact us screen: the row's [title] and icon, and the
 * [value] the tap opens, read as [contactMethod] says (a link, a mail address, a phone number, …).
 */
data class ContactUsItem(
    val title: String?,
    val iconRes: Int?,
    val contactMethod: ContactMethod?,
    val value: String?,
) : Serializable
