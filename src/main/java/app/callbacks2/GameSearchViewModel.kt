package app.callbacks2

import android.app.Application
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory.createRelay
import java.io.Serializable

/**
 * The game search: the search the screen was opened with, and the text the game list is filtered
 * by.
 */
class GameSearchViewModel(app: Application) : BaseViewModel(app) {

    val searchModel = createRelay<GameSearchModel>()

    /** The text to search games by; never null, an empty text lists every game. */
    val searchTextRelay = createRelay<String>()
}

/** A game search: the text typed into the search field. */
data class GameSearchModel(val keyword: String? = null) : Serializable
