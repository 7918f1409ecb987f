/*
 * Shows one game's cover, name and banner text from its "OBJECT" argument, with a play button that
 * opens the game's session page in GameBrowserActivity. The argument goes into a relay in
 * onCreate. onViewCreated binds it, the reload, action and dismiss subjects and the play clicks to
 * the view model, then fires one reload, which calls loadGame. Each productCover output refreshes
 * the image and texts, and each productListEvent starts the browser with its URL and title.
 */
package app.game.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.ProductListViewModel
import app.binding.PhotoActionBinding
import app.model3.GameTypeProviderModel
import app.ui.BaseFragment2
import app.ui.common.createDefaultBehaviourRelay
import com.evneren.vbnine.R
import com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleGameFragment :
    BaseFragment2() {

    lateinit var binding: PhotoActionBinding

    private val viewModel: ProductListViewModel by viewModel()

    /**
     * Set in onCreate, subscribed in onViewCreated; the game reaches the view model only if the
     * relay keeps its latest value.
     */
    private val gameSubject = createDefaultBehaviourRelay<GameTypeProviderModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val argEvents: GameTypeProviderModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    // API 33 and up use the typed lookup; older versions cast, so a value of
                    // another type also ends in the return from onCreate, leaving the relay empty.
                    it.getSerializable("OBJECT", GameTypeProviderModel::class.java) ?: return


                } else {
                    @Suppress("DEPRECATION") (it.getSerializable("OBJECT") as? GameTypeProviderModel)
                        ?: return

                }
            gameSubject.accept(argEvents)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_single_game, null, false)
        binding = PhotoActionBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        val input = PlayGameInput(this, binding)
        viewModel.apply {
            disposeBagSubject.accept(input.disposeBag())
            bindInput(gameSubject) { gameModel.accept(it) }
            // Each reload request, including the one sent at the end of this method, calls
            // loadGame.
            bindInput(reloadSubject) { loadGame() }
            bindInput(actionSubject) { actionEvent.accept(it) }
            bindInput(dismissSubject) { dismissEvent.accept(it) }
            bindInput(input.playClicks()) { playGame() }
        }

        binding.run {
            bindOutput(viewModel.productCover) {
                gameImageView.loadCover(it)
                // The product's name and banner text; the play button keeps its label.
                gameNameTextView.text = it.info?.productName
                // When info is null both texts become null, which a TextView shows as empty.
                gameDescriptionTextView.text = it.info?.bannerDesc
            }
        }

        bindOutput(viewModel.productListEvent) {
            // The game's session page opens in the game browser, the title going under "STRING".
            startActivity(Intent(requireContext(), GameBrowserActivity::class.java)
                .putExtra("URL", it.url).putExtra("STRING", it.title))
        }

        // Sent last, after reloadSubject is bound, so the first load has a subscriber.
        reloadSubject.accept(Unit)

    }

    companion object {
        const val DEFAULT_ARG = 0
        /** A new fragment showing [model], passed as the "OBJECT" argument. */
        fun getInstance(model: GameTypeProviderModel) = SingleGameFragment().apply {
            // The key must match the one onCreate reads, or the game is never set.
            arguments = Bundle().apply { putSerializable("OBJECT", model) }
        }
    }
}
