/*
 * Hosts the page for one game type. The game model arrives in the launch intent and is handed to
 * the view model, which then supplies the title, the provider image and the fragment to show. The
 * filter button opens GameFilterActivity, and a filterUpdated event from the view model's event
 * source triggers a new fetch.
 */
package com.evneren.vbnine.module.game.ui.activity

import android.os.Build
import android.os.Bundle
import app.ui.BaseActivity
import app.binding.ThumbnailRowBinding as GameBinding
import app.callbacks2.GameNavigationViewModel as GameViewModel
import game.binding.GameBinder as GameInput
import app.model3.GameTypeProviderModel as GameModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.common.SubjectFactory
import subjects.StateSubject

class GameActivity : BaseActivity() {

    private lateinit var binding: GameBinding
    private val viewModel: GameViewModel by viewModel()
    val gameData: StateSubject<GameModel> = SubjectFactory.createStateSubject()
    val selectedGameData: StateSubject<GameModel> = SubjectFactory.createStateSubject()

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "OBJECT" extra is read with the typed API on API 33 and above, and with a safe cast
        // below that. If it is missing or of another type, gameData stays empty.
        intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("OBJECT", GameModel::class.java)?.let { game -> gameData.emit(game) }
            } else {
                (it.getSerializableExtra("OBJECT") as? GameModel)?.let { game -> gameData.emit(game) }
            }
        }
        binding = GameBinding.inflate(layoutInflater)
        initLayout(binding)
        bindViewModel(viewModel)

        // Connects the screen's events to the view model
        val input = GameInput(this, binding)
        viewModel.disposeBag.emit(input.disposeBag())
        // setGame runs both for the game from the intent and for any later one sent through
        // selectedGameData.
        viewModel.subscribe(gameData) { viewModel.setGame(it) }
        viewModel.subscribe(initTrigger) { viewModel.fetchGames() }
        viewModel.subscribe(input.filterClick()) { viewModel.openFilter() }
        viewModel.subscribe(selectedGameData) { viewModel.setGame(it) }
        // A changed filter triggers a fresh fetch.
        viewModel.subscribe(viewModel.eventSource.filterUpdated) { viewModel.fetchGames() }

        observe(viewModel.gameTitle) { title = it }
        observe(viewModel.providerImageUrl) { binding.providerImageView.setImageURI(it) }
        observe(viewModel.errorMessage) { showMessage(it) }

        observe(viewModel.finishEvent) { finish() }
        // The game's page (list, launch or account) goes into the screen's container.
        observe(viewModel.fragment, app.ui.ObserverDispatcher(19, this))
        // The filter screen starts from the current type, provider and sort.
        observe(viewModel.navigationEvent) {
            // The navigation payload is passed under the same "OBJECT" key that this screen reads
            // from its own intent.
            startActivity(android.content.Intent(this, GameFilterActivity::class.java).putExtra("OBJECT", it))
        }

        // Emitted after all the wiring, so fetchGames runs with every subscription already live.
        initTrigger.emit(Unit)
    }

}
