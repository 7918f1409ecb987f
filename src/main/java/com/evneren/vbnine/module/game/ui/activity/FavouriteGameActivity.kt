/*
 * Lists the user's favourite games and lets them open a game, remove a favourite, or switch to a
 * delete mode that asks for confirmation. Screen events are subjects that the item listener and
 * FavouriteDeleteBinder emit into. The view model subscribes to each subject and answers through
 * observables for the list, delete mode, the question, messages and navigation. All of this wiring
 * is done before initTrigger fires the first fetch at the end of onCreate.
 */
package com.evneren.vbnine.module.game.ui.activity

import android.os.Bundle
import app.ui.BaseActivity
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.FavoriteGame
import app.binding.IconListBinding as FavouriteGameBinding
import app.callbacks2.FavouriteGameViewModel
import app.game.list.FavoriteGameAdapter as FavouriteGameAdapter
import game.binding.FavouriteDeleteBinder as FavouriteGameInput
import game.binding.FavoriteGameActionListener as FavouriteGameItemListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.common.SubjectFactory
import app.ui.common.toVisibility
import subjects.EventSubject
import subjects.StateSubject

class FavouriteGameActivity : BaseActivity() {

    private lateinit var binding: FavouriteGameBinding
    private val viewModel: FavouriteGameViewModel by viewModel()
    val adapterSubject: StateSubject<FavouriteGameAdapter> = SubjectFactory.createStateSubject()
    val gameClicked: EventSubject<FavoriteGame> = SubjectFactory.createEventSubject()
    val favouriteClicked: EventSubject<FavoriteGame> = SubjectFactory.createEventSubject()
    val deleteClicked: EventSubject<FavoriteGame> = SubjectFactory.createEventSubject()
    val deleteConfirmed: EventSubject<Unit> = SubjectFactory.createEventSubject()
    val deleteCancelled: EventSubject<Unit> = SubjectFactory.createEventSubject()

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.favourite)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This local binding hides the field until it is stored below. Inside apply, the adapter
        // is emitted first so that currentValue is not null when the RecyclerView reads it.
        val binding = FavouriteGameBinding.inflate(layoutInflater).apply {
            adapterSubject.emit(FavouriteGameAdapter(FavouriteGameItemListener(this@FavouriteGameActivity)))
            recyclerView.adapter = adapterSubject.currentValue()
        }
        initLayout(binding)
        this.binding = binding
        bindViewModel(viewModel)

        // Connects the screen's events to the view model
        val input = FavouriteGameInput(this, binding)
        // Passes the input's dispose bag on to the view model.
        viewModel.disposeBag.emit(input.disposeBag())
        // The first load, a refresh and a retry all run the same fetch.
        viewModel.subscribe(initTrigger) { viewModel.fetchFavouriteGames() }
        viewModel.subscribe(refreshTrigger) { viewModel.fetchFavouriteGames() }
        viewModel.subscribe(retryTrigger) { viewModel.fetchFavouriteGames() }
        viewModel.subscribe(gameClicked) { viewModel.openGame(it) }
        // A favourite tap removes the game at once, while a delete tap only selects the game and
        // waits for deleteConfirmed.
        viewModel.subscribe(favouriteClicked) { viewModel.removeFavourite(it) }
        viewModel.subscribe(deleteClicked) { viewModel.selectForDelete(it) }
        viewModel.subscribe(deleteConfirmed) { viewModel.confirmDelete() }
        // A cancelled question ends delete mode, so the next tap on the icon asks again.
        viewModel.subscribe(deleteCancelled) { viewModel.isDeleteMode.accept(false) }
        // A tap on the delete icon toggles delete mode, and the icon's selected state follows it
        // below.
        viewModel.subscribe(input.deleteClick()) { viewModel.toggleDeleteMode() }

        // Each emitted list replaces the adapter's data.
        observe(viewModel.favouriteGameList) { adapterSubject.currentValue()?.setData(it) }
        observe(viewModel.isDeleteMode) { binding.deleteImageView.isSelected = it }
        observe(viewModel.deleteQuestion, app.ui.ObserverDispatcher(18, this))
        // The list shows while favourites are left; once the last is removed it goes.
        observe(viewModel.gamesLoaded) { binding.recyclerView.visibility = it.toVisibility() }
        // A tapped game's session opens in the game browser.
        observe(viewModel.loginEvent) { startActivity(android.content.Intent(this, GameBrowserActivity::class.java).putExtra("URL", it.url).putExtra("STRING", it.title)) }

        observe(viewModel.successMessage) { showMessage(it) }
        observe(viewModel.errorMessage) { showMessage(it) }
        observe(viewModel.finishEvent) { finish() }

        // Fired last, so every subscription above is in place for the first load.
        initTrigger.emit(Unit)
    }

}
