package app.drawer

import io.reactivex.rxjava3.functions.Consumer
import model.ContactUsItem

/** Hands the contact rows built from the CMS to the contact us screen's list. */
class ContactUsSubscriber(private val viewModel: LanguageSettingsViewModel) : Consumer<ArrayList<ContactUsItem>> {
    override fun accept(contacts: ArrayList<ContactUsItem>) {
        viewModel.languages.accept(contacts)
    }
}
