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
import nh.a_2
import nh.b_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllGameFragment : BaseFragment2() {
    lateinit var binding: FragmentAllGameBinding
    val viewModel: GameListViewModel by viewModel()
    val gameSubject: a_2<GameTypeProviderModel> = SubjectFactory.createValueSubject<GameTypeProviderModel>()
    val adapterSubject: a_2<GameAdapter> = SubjectFactory.createValueSubject<GameAdapter>()
    val firstGameRelay: b_2<Game> = SubjectFactory.createEventSubject<Game>()
    val secondGameRelay: b_2<Game> = SubjectFactory.createEventSubject<Game>()
    val thirdGameRelay: b_2<Game> = SubjectFactory.createEventSubject<Game>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve arguments safely
        // For Android API 33 or above
        val obj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed getSerializable overload exists only from API 33, so older versions use
            // the deprecated call with a safe cast.
            arguments?.getSerializable("OBJECT", GameTypeProviderModel::class.java)
        }
        // For below Android API 33
        else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("OBJECT") as? GameTypeProviderModel
        } ?: return

        // This line runs only with a non-null model; a missing or wrong-typed argument returns
        // early.
        gameSubject.f(obj)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and passes no parent container.
        val binding = FragmentAllGameBinding.inflate(layoutInflater)
        // Must be set here because onViewCreated reads this lateinit property, and reading it
        // unset throws.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is made each time the view is created, so a recreated view never reuses
        // an old one.
        val adapter = GameAdapter(GameSelectionListener(this))
        adapterSubject.f(adapter)
        // The adapter is read back through adapterSubject, the same way the observers below read
        // it.
        val adapterX = adapterSubject.k()
        binding.recyclerView.adapter = adapterX

        val vm = viewModel
        bindViewModel(vm)
        GameSearchInput(this, binding).apply {
            // Set before the subscriptions below so they are tied to the fragment's dispose bag.
            vm.disposeBagRelay.f(getDisposeBag())
            vm.subscribeWithConsumer(gameSubject) {
                vm.inputs.getGameList(it)
            }
            vm.subscribeWithConsumer(reloadSubject) {
                vm.inputs.getGameList()

            }
            vm.subscribeWithConsumer(actionSubject) { gameId ->
                val data = vm.data.allGames?.find { it.id == gameId.toString() }
                data?.let {
                    // Toggles the favourite state, showing loading first in both branches.
                    if (data.isFavourite) {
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
            // Changes reported by the favourite and event managers trigger a full reload.
            vm.subscribeWithConsumer(vm.favouriteGameManager.subject) {
                vm.inputs.getGameList()
            }
            vm.subscribeWithConsumer(vm.eventSubscribeManager.subject) {
                vm.inputs.getGameList()
            }
        }
        observe(vm.output.filteredGameList) {
            val adapterTmp = adapterSubject.k()
            binding.recyclerView.adapter = adapterTmp
        }
        observe(vm.output.refreshGameAdapter) {
            adapterSubject.k()?.notifyDataSetChanged()
        }
        observe(vm.output.openGameEvent) {
            openGame(it)
        }
        observe(vm.output.showErrorDialog) {
            // Empty messages are skipped so no blank dialog opens.
            if (it.isNotEmpty()) {
                showErrorDialog(it)
            }
        }

        // Sent last so every subscription above is active when the first list load is requested.
        reloadSubject.f(Unit)
    }
}
