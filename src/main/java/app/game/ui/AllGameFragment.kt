/*
 * Shows the games for one GameTypeProviderModel and wires the screen to GameListViewModel.
 * onCreate reads the model from the "OBJECT" argument into gameSubject. onViewCreated builds the
 * adapter, maps search input, the reload, dismiss, favourite and event streams and the three game
 * relays to view-model calls, and observes outputs to refresh the list, open a game or show
 * dialogs. The reloadSubject push that ends onViewCreated comes after all subscriptions exist.
 */
package app.game.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentAllGameBinding
import app.game.list.GameAdapter
import app.model3.GameTypeProviderModel
import app.ui.BaseFragment2
import app.ui.common.SubjectFactory
import app.callbacks2.GameListViewModel
import com.evneren.vbnine.server.response.Game
import subjects.StateSubject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllGameFragment : BaseFragment2() {
    lateinit var binding: FragmentAllGameBinding
    val viewModel: GameListViewModel by viewModel()
    val gameSubject: StateSubject<GameTypeProviderModel> = SubjectFactory.createValueSubject<GameTypeProviderModel>()
    val adapterSubject: StateSubject<GameAdapter> = SubjectFactory.createValueSubject<GameAdapter>()
    /**
     * Each relay maps a tapped Game to one view-model action: the first launches the provider, the
     * second goes to handleGameClickFeature and the third to showToastFeature.
     */
    @JvmField
    val firstGameRelay: StateSubject<Game> = SubjectFactory.createEventSubject<Game>()
    @JvmField
    val secondGameRelay: StateSubject<Game> = SubjectFactory.createEventSubject<Game>()
    @JvmField
    val thirdGameRelay: StateSubject<Game> = SubjectFactory.createEventSubject<Game>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve arguments safely
        // For Android API 33 or above
        val obj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("OBJECT", GameTypeProviderModel::class.java)
        }
        // For below Android API 33
        else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("OBJECT") as? GameTypeProviderModel
        } ?: return

        // When the argument is absent or not a GameTypeProviderModel, both branches yield null and
        // the ?: return skips this push, leaving gameSubject empty.
        gameSubject.onNext(obj)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the lateinit binding is read by onViewCreated and
        // GameSearchInput and throws if read before this runs.
        val binding = FragmentAllGameBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GameAdapter(GameSelectionListener(this))
        // The adapter is stored in adapterSubject and read back, so the filteredGameList and
        // refreshGameAdapter observers work on this same instance.
        adapterSubject.onNext(adapter)
        val adapterX = adapterSubject.value
        binding.recyclerView.adapter = adapterX

        val vm = viewModel
        bindViewModel(vm)
        GameSearchInput(this, binding).apply {
            vm.disposeBagRelay.onNext(getDisposeBag())
            // Only the argument model reaches getGameList with a value; the reload, dismiss,
            // favourite and event streams call it with no argument.
            vm.subscribeWithConsumer(gameSubject) {
                vm.inputs.getGameList(it)
            }
            vm.subscribeWithConsumer(reloadSubject) {
                vm.inputs.getGameList()

            }
            vm.subscribeWithConsumer(actionSubject) { gameId ->
                val data = vm.data.allGames.value?.find { it?.id?.toString() == gameId.toString() }
                data?.let {
                    // A null isFavourite counts as not favourite, so that game is added; both
                    // branches set the loading flag before the add or remove.
                    if (data.isFavourite == true) {
                        vm.inputs.handleFavouriteLoading(true)
                        vm.inputs.removeFavouriteProvider(it)
                    } else {
                        vm.inputs.handleFavouriteLoading(true)
                        vm.inputs.addFavouriteProvider(it)
                    }
                }
            }
            vm.subscribeWithConsumer(dismissSubject) {
                vm.inputs.getGameList()
            }
            // textChanges emits the current text on subscribe, so getFilteredGameList also runs
            // once immediately with whatever the field holds.
            vm.subscribeWithConsumer(searchTextChanges()) {
                vm.inputs.getFilteredGameList(it)
            }

            vm.subscribeWithConsumer(gameSearchImageClicks()) {
                vm.outputs.submitSearchInput(it)
            }
            vm.subscribeWithConsumer(firstGameRelay) {
                vm.inputs.launchGameProvider(it)
            }
            vm.subscribeWithConsumer(secondGameRelay) {
                vm.inputs.handleGameClickFeature(it)
            }
            vm.subscribeWithConsumer(thirdGameRelay) {
                vm.inputs.showToastFeature(it)
            }
            vm.subscribeWithConsumer(vm.favouriteGameManager.subject) {
                vm.inputs.getGameList()
            }
            // Every event reloads the list; for an ALL_GAME_SORTING event whose extra is missing
            // or not a GameCategory, the cast gives null and sort is set to null.
            vm.subscribeWithConsumer(vm.eventSubscribeManager.eventSubject) {
                // A sort picked for the same provider (ALL_GAME_SORTING) becomes the list's sort.
                if (it.action == app.core.EventType.ALL_GAME_SORTING) vm.productSelection.value?.sort = it.intent?.getSerializableExtra("OBJECT") as? app.game.model.GameCategory
                vm.inputs.getGameList()
            }
        }
        // The adapter shows the filtered games.
        observe(vm.output.filteredGameList, app.ui.ObserverDispatcher2(22, this))
        observe(vm.output.filteredGameList) {
            val adapterTmp = adapterSubject.value
            binding.recyclerView.adapter = adapterTmp
        }
        observe(vm.output.refreshGameAdapter) {
            adapterSubject.value?.notifyDataSetChanged()
        }
        observe(vm.output.openGameEvent) {
            openGame(it)
        }
        // A favourite tapped again asks before it is removed; a member not signed in is asked to sign in.
        observe(vm.gameClickEvent, app.ui.ObserverDispatcher(23, this))
        observe(vm.refreshEvent) { showDialog(app.dialog2.LoginFragment()) }
        observe(vm.output.showErrorDialog) {
            if (it.isNotEmpty()) {
                showErrorDialog(it)
            }
        }

        // Pushed only after every subscription above is in place, so the reload handler exists
        // when it fires.
        reloadSubject.onNext(Unit)
    }

    /** Opens the game's session in the game browser. */
    fun openGame(params: app.ui.WebViewParams) {
        // The URL and title travel as the "URL" and "STRING" extras; requireContext throws if the
        // fragment is not attached.
        startActivity(android.content.Intent(requireContext(), com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity::class.java).putExtra("URL", params.url).putExtra("STRING", params.title))
    }

    fun showErrorDialog(message: String) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(com.evneren.vbnine.R.string.okay, null).show()
    }

    companion object {
        /** A new fragment showing [model], passed as the "OBJECT" argument. */
        fun getInstance(model: GameTypeProviderModel) = AllGameFragment().apply {
            // The key must match the one onCreate reads, or onCreate returns without pushing a
            // model.
            arguments = Bundle().apply { putSerializable("OBJECT", model) }
        }
    }
}
