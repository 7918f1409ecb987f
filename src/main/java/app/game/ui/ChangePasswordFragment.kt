/*
 * Shows a popup for changing a game password, taking the game model from the "OBJECT" argument.
 * onCreate reads that argument into a relay, and onViewCreated binds it to the view model along
 * with close clicks, password text and change clicks from ChangePasswordInput. The view model's
 * outputs clear the new-password text and its focus and show password errors. When a change
 * succeeds, they pass the new password to navigator and then dismiss the popup.
 */
package app.game.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.ChangePasswordViewModel
import app.binding.ButtonFormBinding
import app.game.model.ChangeGamePasswordModel as AppEvent
import app.ui.BaseFragment
import app.ui.common.TextCallback
import app.ui.common.UiUtils
import app.ui.common.createDefaultBehaviourRelay
import com.evneren.vbnine.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment() {

    lateinit var binding: ButtonFormBinding

    private val viewModel: ChangePasswordViewModel by viewModel()

    /**
     * Filled in onCreate but subscribed only in onViewCreated, so the view model gets the game
     * only if this relay keeps its latest value for later subscribers.
     */
    private val passwordSubject = createDefaultBehaviourRelay<AppEvent>()

    /** Receives the new password once it is changed, before the popup closes. */
    var navigator: TextCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable is used; older versions cast the untyped
            // result, so a value of another type counts as missing.
            val argEvents: AppEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){

                // This return leaves onCreate, not only the let block, so a missing argument
                // leaves the relay empty.
                it.getSerializable("OBJECT", AppEvent::class.java) ?: return


            }else{
                @Suppress("DEPRECATION") (it.getSerializable("OBJECT") as? AppEvent) ?: return

            }
            passwordSubject.accept(argEvents)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupDialogWindow()
        val root = layoutInflater.inflate(R.layout.dialog_fragment_change_game_password, null, false)
        binding = ButtonFormBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        val input = ChangePasswordInput(this, binding)
        viewModel.apply {
            // The fragment's dispose bag is handed over before any input is bound.
            disposeBagSubject.accept(input.disposeBag())
            bindInput(passwordSubject) { gameData.accept(it) }
            bindInput(input.closeClicks()) { closeEvent.accept(it) }
            bindInput(input.passwordListener()) { textFieldPasswordRelay.accept(it) }
            bindInput(input.changePasswordClicks()) { changePasswordEvent.accept(it) }
        }

        binding.run {
            viewModel.run {
                bindOutput(clearTextField) {
                    newPasswordEditText.clearInputText()
                }
                // Errors land on passwordEditText, not on the new-password field, as text that
                // UiUtils builds from the error.
                bindOutput(passwordError) { e ->
                    passwordEditText.setValidateError(UiUtils.toValidateLabel(requireContext(), e))
                }
            }
        }
        bindOutput(viewModel.clearPasswordFocus) {
            binding.newPasswordEditText.clearFocus()
        }
        // The new password goes to the navigator (the account screen's password field), then the
        // popup closes; the close button closes it without a change.
        bindOutput(viewModel.passwordChanged) {
            navigator?.accept(it)
            dismiss()
        }
        bindOutput(viewModel.closeEvent) { dismiss() }

    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
