package app.game.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.callbacks2.AccountInfoCallback
import app.callbacks2.GameProviderViewModel
import app.callbacks2.ProviderCallback
import app.callbacks2.RefreshCallback
import app.callbacks2.TextForwardCallback
import app.callbacks2.UsernameCallback
import app.game.model.ChangeGamePasswordModel
import app.model3.GameTypeProviderModel
import app.ui.common.TextCallback
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.ApiAccount
import io.reactivex.rxjava3.core.Observable

/**
 * What the game account screen (AuthenticateGameFragment) sends to and reads from
 * GameProviderViewModel, through the view model's callbacks.
 */
class AuthenticateGameBindings(private val vm: GameProviderViewModel) {

    // Inputs

    /** The product the screen is opened for; its icon is published too. */
    fun providerInput(model: GameTypeProviderModel) = ProviderCallback(vm, 0).accept(model)

    /** The typed account name. */
    fun providerInputGame(text: CharSequence) = ProviderCallback(vm, 1).accept(text)

    /** Loads the product: its account and download link. */
    fun getProvider() = RefreshCallback(vm, 0).accept(Unit)

    /** Publishes the account the change-password popup is opened for. */
    fun getInfosAccount() = AccountInfoCallback(vm, 1).accept(Unit)

    /** Publishes the product's download link, when it has one. */
    fun getGameProviders() = TextForwardCallback(vm, 1).accept(Unit)

    /** Publishes the account name at the product (empty without an account), to be copied. */
    fun usernameChange() = UsernameCallback(vm, 0).accept(Unit)

    // Outputs

    /** The member's account at the product. */
    val userNameData: Observable<ApiAccount> get() = vm.apiAccount

    /** The account's password, for the password field; empty when the product sends none. */
    val showErrorDialog: Observable<String> get() = vm.apiAccount.map { it.apiPassword.orEmpty() }

    /** The account name to copy. */
    val getResult: Observable<String> get() = vm.username

    /** The download link forwarded by UsernameCallback's second branch. */
    val launchBrowserEvent: Observable<String> get() = vm.usernameEvent

    /** The download link to open in the browser. */
    val openDownloadEvent: Observable<String> get() = vm.downloadUrlEvent

    /** The account to open the change-password popup for. */
    val openChangePasswordEvent: Observable<ChangeGamePasswordModel> get() = vm.accountInfoEvent
}

val GameProviderViewModel.inputs get() = AuthenticateGameBindings(this)
val GameProviderViewModel.outputs get() = AuthenticateGameBindings(this)
val GameProviderViewModel.output get() = AuthenticateGameBindings(this)

/** The account name at the product, under the name the account screen reads. */
val ApiAccount.username: String? get() = apiUsername

/** Copies the account [name] for pasting into the game's own app; an empty name is reported instead. */
fun AuthenticateGameFragment.updateHeaderName(name: String) {
    if (name.isNotEmpty()) copyToClipboard("", name) else postToMainThread(getString(R.string.username_is_empty))
}

/** Opens [link] (the product's download page) in the browser; a link without scheme gets http. */
fun AuthenticateGameFragment.openBrowser(link: String) {
    val url = if (!link.startsWith("https://") && !link.startsWith("http://")) "http://$link" else link
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the change-password popup for [model]; the new password is put in the password field. */
fun AuthenticateGameFragment.openChangePasswordDialog(model: ChangeGamePasswordModel) {
    val passwordField = binding.passwordEditText
    val dialog = ChangePasswordFragment().apply {
        arguments = Bundle().also { it.putSerializable("OBJECT", model) }
        navigator = TextCallback { text -> passwordField.setEditTextText(text) }
    }
    ViewUtils.showFragment(dialog, childFragmentManager)
}
