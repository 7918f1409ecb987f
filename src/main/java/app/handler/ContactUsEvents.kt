package app.handler

import adapter.ContactUsAdapter
import com.evneren.vbnine.module.main.ui.activity.ContactUsActivity
import com.evneren.vbnine.util.DisposeBag

/**
 * The class responsible for managing click events of contact us screen.
 */
class ContactUsEvents(val activity: ContactUsActivity) {
    
    /**
     * Throws if the adapter value is null or is not a ContactUsAdapter.
     */
    val subject
        get() = (activity.adapter.getValue()!! as ContactUsAdapter).clickEvents
    
    val disposeBag: DisposeBag
        get() = activity.disposeBag
}
