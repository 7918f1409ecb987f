package app.handler

import adapter.BlogCategoryAdapter
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.util.DisposeBag

/**
 * The class responsible for managing click events of blog screen.
 */
class BlogEvents(val activity: BlogActivity) {
    
    /**
     * Throws if the adapter value is null or is not a BlogCategoryAdapter.
     */
    val subject
        get() = (activity.adapter.getValue()!! as BlogCategoryAdapter).clickEvents
    
    val disposeBag: DisposeBag
        get() = activity.disposeBag
}
