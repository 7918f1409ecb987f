/*
 * Drives a provider-account screen through GameProviderViewModel. onCreate stores the "OBJECT"
 * argument model in gameSubject; onViewCreated maps AuthenticateInput's clicks and username text,
 * plus the reload, action and dismiss subjects, to view-model calls. It then observes outputs to
 * fill the username field and header, open a browser or open the change-password dialog. Several
 * sources share a call: action and change-password clicks both request account info, dismiss and
 * Android-card clicks fetch providers, and submit and iOS-card clicks call usernameChange.
 */
package app.game.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentAuthenticateGameBinding
import app.model3.GameTypeProviderModel
import app.ui.BaseFragment2
import app.ui.common.SubjectFactory
import app.callbacks2.GameProviderViewModel
import subjects.StateSubject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticateGameFragment : BaseFragment2() {
    val viewModel: GameProviderViewModel by viewModel()
    lateinit var binding: FragmentAuthenticateGameBinding
    val gameSubject: StateSubject<GameTypeProviderModel> = SubjectFactory.createValueSubject<GameTypeProviderModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val obj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("OBJECT", GameTypeProviderModel::class.java)
        }
        // For below Android API 33
        else {
            @Suppress("DEPRECATION") arguments?.getSerializable("OBJECT") as? GameTypeProviderModel
        } ?: return
        // A missing or mistyped argument makes the ?: return skip this push, so providerInput is
        // never called from it.
        gameSubject.onNext(obj)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the lateinit binding is read by onViewCreated and
        // AuthenticateInput.
        val bind = FragmentAuthenticateGameBinding.inflate(layoutInflater)
        binding = bind
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        bindViewModel(vm)

        AuthenticateInput(this, binding).apply {
            vm.disposeBagRelay.onNext(getDisposeBag())
            vm.subscribeWithConsumer(gameSubject) { obj ->
                vm.inputs.providerInput(obj)
            }
            vm.subscribeWithConsumer(reloadSubject) {
                vm.inputs.getProvider()
            }
            vm.subscribeWithConsumer(actionSubject) {
                vm.inputs.getInfosAccount()
            }
            vm.subscribeWithConsumer(dismissSubject) {
                vm.inputs.getGameProviders()
            }
            vm.subscribeWithConsumer(getSubmitClicks()) {
                vm.outputs.usernameChange()
            }
            // The username stream is not skipped, so providerInputGame also gets the field's
            // current text as soon as this subscribes.
            vm.subscribeWithConsumer(getUsernameChanges()) {
                vm.inputs.providerInputGame(it)
            }
            vm.subscribeWithConsumer(getLoginClicks()) {
                vm.inputs.getProvider()
            }
            vm.subscribeWithConsumer(getChangePasswordClicks()) {
                vm.inputs.getInfosAccount()
            }
            vm.subscribeWithConsumer(getCardClicks()) {
                vm.inputs.getGameProviders()
            }
            vm.subscribeWithConsumer(getIosCardClicks()) {
                vm.outputs.usernameChange()
            }
        }

        val usernameBinding = binding
        observe(vm.output.userNameData) {
            usernameBinding.usernameEditText.setEditTextText(it.username)
        }
        val outputBinding = binding
        observe(vm.output.getResult) {
            updateHeaderName(it)
        }
        // A launchBrowserEvent only requests account info again; the browser is opened from
        // openDownloadEvent.
        observe(vm.output.launchBrowserEvent) {
            vm.inputs.getInfosAccount()
        }

        observe(vm.output.showErrorDialog) { message ->
            if (message.isNotEmpty()) {
                outputBinding.passwordEditText.setEditTextText(message)
            }
        }
        observe(vm.output.openDownloadEvent) {
            openBrowser(it)
        }
        observe(vm.output.openChangePasswordEvent) {
            openChangePasswordDialog(it)
        }

        // Pushed after all subscriptions, so it reaches the reloadSubject handler and calls
        // getProvider.
        reloadSubject.onNext(Unit)
    }


    companion object {
        /** A new fragment showing [model], passed as the "OBJECT" argument. */
        fun getInstance(model: GameTypeProviderModel) = AuthenticateGameFragment().apply {
            // Uses the same "OBJECT" key that onCreate reads.
            arguments = Bundle().apply { putSerializable("OBJECT", model) }
        }
    }
}
