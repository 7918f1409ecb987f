/*
 * Shows a game from its "OBJECT" argument with a launch button, and opens the game's session page
 * in GameBrowserActivity. onCreate reads the argument into a relay. onViewCreated binds that
 * relay, the action, dismiss and reload subjects and the launch clicks to the view model, then
 * fires one reload. The productLoaded output enables or disables the button, and each session
 * event starts the browser with its URL and title.
 */
package app.game.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import app.callbacks2.GameListViewModel2
import app.binding.ActionButtonBinding
import app.model3.GameTypeProviderModel
import app.ui.BaseFragment2
import app.ui.common.createDefaultBehaviourRelay
import com.evneren.vbnine.R
import com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LaunchGameFragment : BaseFragment2() {

    lateinit var binding: ActionButtonBinding

    private val viewModel: GameListViewModel2 by viewModel()

    /**
     * Set in onCreate, subscribed in onViewCreated; the game reaches the view model only if the
     * relay keeps its latest value.
     */
    private val gameSubject = createDefaultBehaviourRelay<GameTypeProviderModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val argEvents: GameTypeProviderModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){

                // The return leaves onCreate, so a missing or wrongly typed argument leaves the
                // relay empty and skips the accept below.
                it.getSerializable("OBJECT", GameTypeProviderModel::class.java) ?: return


            }else{
                @Suppress("DEPRECATION") (it.getSerializable("OBJECT") as? GameTypeProviderModel) ?: return

            }
            gameSubject.accept(argEvents)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_launch_game, null, false)
        binding = ActionButtonBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        val input = LaunchGameInput(this, binding)
        viewModel.apply {
            // The fragment's dispose bag is handed over before any input is bound.
            disposeBagSubject.accept(input.disposeBag())
            bindInput(gameSubject) { gameModel.accept(it) }
            bindInput(actionSubject) { actionEvent.accept(it) }
            bindInput(dismissSubject) { dismissEvent.accept(it) }
            // Throttled launch clicks call launchGame directly instead of feeding a relay.
            bindInput(input.launchClicks()) { launchGame() }
            // Opening the page loads the product, which enables the launch button.
            bindInput(reloadSubject) { loadProductList() }
        }

        binding.run {
            bindOutput(viewModel.productLoaded) {
                // The button can be used once the product is loaded.
                launchGameButton.isEnabled = it
            }
        }
        // The game's session page opens in the game browser, the title going under "STRING".
        bindOutput(viewModel.sessionEvent) {
            startActivity(Intent(requireContext(), GameBrowserActivity::class.java)
                .putExtra("URL", it.url).putExtra("STRING", it.title))
        }

        // Sent last, once reloadSubject is bound to loadProductList, so this first load has a
        // subscriber.
        reloadSubject.accept(Unit)


    }

    companion object {
        const val DEFAULT_ARG = 0
        /** A new fragment showing [model], passed as the "OBJECT" argument. */
        fun getInstance(model: GameTypeProviderModel) = LaunchGameFragment().apply {
            // The key must match the one onCreate reads, or the game is never set.
            arguments = Bundle().apply { putSerializable("OBJECT", model) }
        }
    }
}
