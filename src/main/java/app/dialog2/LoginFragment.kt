/*
 * Runs the login dialog as a two-way binding: each view event goes into LoginViewModel through a
 * consumer object whose integer index picks its branch, and view-model streams are observed back
 * into the form, into error dispatchers and into navigation. The LINE button sends its result
 * through lineLoginSubject into the same input path as the form submit. That result arrives only
 * if the SDK's activity result is handed to lineLoginDelegate. initSubject is subscribed first and
 * emitted last. The accept branches cast captured, and value where they use it, to the types their
 * lambdaId expects, and drive wallet, verification and date-picker screens.
 */
package app.dialog2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import app.auth.AuthInitConsumer
import app.auth.FingerprintStatusConsumer
import app.auth.LoginFormConsumer
import app.auth.LoginViewModel
import app.auth.PasswordValidationConsumer
import app.auth.UnitEmitConsumer
import app.binding.LoginFormBinding2
import app.core.BiometricAuthHelper
import app.dispatch.ActivityActionConsumer
import app.dispatch.UiDispatcher
import app.login.ResetPasswordFragment
import app.model.AuthLineUserModel
import app.ui.BaseFragment
import app.ui.loadingState
import app.ui.common.SubjectFactory
import app.ui.common.addToBag
import app.ui.common.clicks
import com.evneren.vbnine.R
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.module.authenticate.ui.activity.SignUpActivity
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.widget.LoginButton
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.LoginListener
import io.reactivex.rxjava3.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ViewState
import app.ui.SpinnerPickerModel
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.server.retrofit.RetrofitClient
import core.ActionEvent
import core.ActionType
import app.binding.ActivityTransferBinding
import databinding.DialogFragmentVerifyMobileBinding
import app.ui.common.showDialog
import app.repository.VerifyEmailRepository
import app.api.UserApi
import viewmodel.ClickEventViewModel
import viewmodel.RefreshViewModel
import viewmodel.ResendOtpErrorCallback
import viewmodel.ResendOtpSuccessCallback
import viewmodel.TextActionViewModel
import viewmodel.TextInputViewModel
import viewmodel.UserBankErrorCallback
import viewmodel.UserBankSuccessCallback
import viewmodel.UserBankViewModel
import viewmodel.VerifyEmailErrorCallback
import viewmodel.VerifyEmailSuccessCallback
import viewmodel.VerifyEmailViewModel
import viewmodel.VerifyMobileViewModel
import walletdialog.DatePickerDialogFragment
import walletdialog.MessageDialogFragment
import walletdialog.TransferDialogFragment
import walletdialog.WalletBalanceDialogFragment
import walletdialog.WalletSelectFragment
import walletlistener.HistoryDateSelectedListener
import app.model2.DateModel
import walletmodel.WalletBalanceItem
import walletviewmodel.TransferWalletViewModel
import walletviewmodel.WalletActionViewModel
import walletviewmodel.WalletEventViewModel
import walletviewmodel.WalletInputViewModel
import walletviewmodel.WalletRefreshViewModel

/**
 * The login dialog: username and password (with remember-me), fingerprint login and LINE login,
 * with links to reset the password and to sign up. Its logic is in [LoginViewModel] and the login
 * consumers of app.auth.
 *
 * The same class also serves as a shared callback holder: built with a lambdaId and a captured
 * object, [accept] runs the callback lambdaId selects on the captured object.
 */
class LoginFragment(
    val lambdaId: Int = -1,
    val captured: Any? = null,
) : BaseFragment(), Consumer<Any?> {

    /**
     * Koin resolves this lazily when onViewCreated first reads it. accept never reads it, because
     * every accept branch shadows the name with a local cast from captured.
     */
    private val viewModel: LoginViewModel by viewModel()
    /**
     * Assigned in onCreateView and read from onViewCreated on, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginFormBinding2

    /** The LINE login's result, passed on for the LINE sign-in. */
    val lineLoginSubject = SubjectFactory.createPublish<AuthLineUserModel>()
    /**
     * One delegate serves the whole fragment. The login button registers its request with it, and
     * onActivityResult hands it the LINE result, which then reaches the listener added in
     * onViewCreated. Both calls need this same instance.
     */
    private val lineLoginDelegate = LoginDelegate.Factory.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupDialogWindow()
        // Inflated from the fragment's own layoutInflater with no parent container, so the
        // inflater and container arguments go unused.
        binding = LoginFormBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        // Pushes the fragment's dispose bag into the view model's disposeBag stream before any
        // input below is subscribed.
        viewModel.disposeBag.onNext(disposeBag)

        // The channel id comes from string resources, and LINE app authentication is turned on for
        // this button.
        binding.loginButton.setChannelId(getString(R.string.line_channel_id))
        binding.loginButton.enableLineAppAuthentication(true)
        // Only the PROFILE scope is requested, which matches the success handler reading just the
        // profile's userId and the access token.
        binding.loginButton.setAuthenticationParams(
            LineAuthenticationParams.Builder().scopes(listOf(Scope.PROFILE)).build()
        )
        // Registering the fragment makes the button start the LINE login from here, so the result
        // comes back through this fragment's onActivityResult.
        binding.loginButton.setFragment(this)
        binding.loginButton.setLoginDelegate(lineLoginDelegate)
        binding.loginButton.addLoginListener(object : LoginListener {
            override fun onLoginSuccess(result: LineLoginResult) {
                // lineCredential may be null. Then the token string and expiry are both null, yet
                // a model is still emitted with the userId alone, which is itself null when
                // lineProfile is null.
                val accessToken = result.lineCredential?.accessToken
                lineLoginSubject.onNext(
                    AuthLineUserModel(result.lineProfile?.userId, accessToken?.tokenString, accessToken?.expiresInMillis)
                )
            }

            override fun onLoginFailure(result: LineLoginResult?) {
                // A failure with no result, no error data or no message emits nothing, so no error
                // is shown for it.
                result?.errorData?.message?.let { viewModel.errorMessage.onNext(it) }
            }
        })

        // Inputs: the index passed with each consumer selects its branch.
        initSubject.subscribe(AuthInitConsumer(viewModel, 0)).addToBag(disposeBag)
        // LoginFormConsumer index 0 takes the username text. Index 1 of the same class runs after
        // a fingerprint match.
        binding.confirmInput.textChanges().subscribe(LoginFormConsumer(viewModel, 0)).addToBag(disposeBag)
        binding.passwordInput.textChanges().subscribe(PasswordValidationConsumer(viewModel, 0)).addToBag(disposeBag)
        // PasswordValidationConsumer handles two streams: index 0 for the password text and index
        // 1 for the remember-me checkbox.
        binding.rememberCheckBox.checkedChanges().subscribe(PasswordValidationConsumer(viewModel, 1)).addToBag(disposeBag)
        // AuthInitConsumer serves three sources by index: 0 is the init signal, 1 the submit click
        // and 2 a LINE login result.
        binding.submitButton.clicks().subscribe(AuthInitConsumer(viewModel, 1)).addToBag(disposeBag)
        lineLoginSubject.subscribe(AuthInitConsumer(viewModel, 2)).addToBag(disposeBag)
        // FingerprintStatusConsumer index 1 takes the password field's biometric stream, and index
        // 0 takes the toolbar close click.
        binding.passwordInput.biometricThrottle.subscribe(FingerprintStatusConsumer(viewModel, 1)).addToBag(disposeBag)
        binding.toolbarLayout.closeImageView.clicks().subscribe(FingerprintStatusConsumer(viewModel, 0)).addToBag(disposeBag)
        binding.labelText.clicks().subscribe(UnitEmitConsumer(viewModel, 1)).addToBag(disposeBag)
        binding.hintText.clicks().subscribe(UnitEmitConsumer(viewModel, 0)).addToBag(disposeBag)

        // Outputs
        observe(viewModel.usernameText) { binding.confirmInput.setEditTextText(it) }
        observe(viewModel.passwordText) { binding.passwordInput.setEditTextText(it) }
        // Setting isChecked fires the checkbox listener whenever the value changes, so a restored
        // value also travels back through PasswordValidationConsumer index 1.
        observe(viewModel.rememberMe) { binding.rememberCheckBox.isChecked = it }
        observe(viewModel.isFingerprintAvailable) { binding.passwordInput.setBiometricEnable(it) }
        // Each error stream goes to a dispatcher that holds the binding and this fragment, passing
        // index 1 for the username and 2 for the password.
        viewModel.usernameError.subscribe(UiDispatcher(binding, 1, this)).addToBag(disposeBag)
        viewModel.passwordError.subscribe(ActivityActionConsumer(binding, 2, this)).addToBag(disposeBag)

        // One-off events
        observe(viewModel.dismissEvent) { dismiss() }
        // A false value does nothing. A true one hands the host activity and a callback to
        // BiometricAuthHelper.
        observe(viewModel.fingerprintLoginEvent) { canLogin ->
            if (canLogin) {
                // Only success is overridden. BiometricPrompt.AuthenticationCallback's error and
                // failure methods are empty by default, so a failed or cancelled scan leaves the
                // form unchanged.
                BiometricAuthHelper.authenticate(requireActivity(), object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        // A new consumer with index 1 is built for each success and run once with
                        // Unit.
                        LoginFormConsumer(viewModel, 1).accept(Unit)
                    }
                })
            }
        }
        observe(viewModel.loginDone) { onLoggedIn() }
        // Both credentials travel as extras under the keys STRING and STRING2.
        observe(viewModel.navigateToOtp) { model ->
            // The fingerprint offer gets the credentials to save once a fingerprint is given.
            startActivity(
                Intent(requireContext(), FingerprintActivity::class.java)
                    .putExtra("STRING", model.username)
                    .putExtra("STRING2", model.password)
            )
            // The activity is started before onLoggedIn dismisses, while requireContext still has
            // the fragment's host.
            onLoggedIn()
        }
        observe(viewModel.resetDone) {
            // Shown on the parent's fragment manager rather than a child manager of this dialog,
            // so it outlives the dismiss that follows.
            ResetPasswordFragment().show(parentFragmentManager, ResetPasswordFragment::class.java.simpleName)
            dismiss()
        }
        // As in the other navigation handlers, the screen starts first and the dismiss comes
        // after, because requireContext needs the fragment still attached.
        observe(viewModel.finishEvent) {
            startActivity(Intent(requireContext(), SignUpActivity::class.java))
            dismiss()
        }
        // The LINE user model is passed whole under the key OBJECT.
        observe(viewModel.navigateEvent) { lineUser ->
            startActivity(Intent(requireContext(), LineRegisterActivity::class.java).putExtra("OBJECT", lineUser))
            dismiss()
        }

        // Emitted last, so the saved credentials reach every observer bound above.
        initSubject.onNext(Unit)
    }

    /** Once logged in, the dialog closes. */
    private fun onLoggedIn() {
        // The home reloads for the member, and with it the drawer.
        eventManager.publish(app.core.ActionIntent(app.core.EventType.UPDATE_HOME))
        dismiss()
    }

    /**
     * Kept despite the AndroidX deprecation because lineLoginDelegate needs the raw request code,
     * result code and intent.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The LINE login screen answers here.
        lineLoginDelegate.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A captured or value of the wrong type throws ClassCastException at the branch's cast. Any
     * lambdaId outside 0 to 19, including the default -1, takes the last branch.
     */
    override fun accept(value: Any?) {
        // Read once here for branches 2, 4 and 7, which each emit it on their loadingState before
        // starting a request.
        val displayLoading = ViewState.DISPLAY_LOADING
        when (lambdaId) {
            0 -> {
                val binding = captured as DialogFragmentVerifyMobileBinding
                // value is a nullable String and is set as the prefix label of the OTP field.
                binding.tacCodeEditText.setOtpPrefixLabel(value as String?)
            }
            1 -> {
                val viewModel = captured as TextInputViewModel
                // value must be a non-null CharSequence, and it is converted to a String before
                // emission.
                viewModel.textInput.onNext((value as CharSequence).toString())
            }
            2 -> {
                val viewModel = captured as UserBankViewModel
                val index = value as Int?
                val userBanks = viewModel.userBankList.value
                val lastIndex = if (userBanks != null) userBanks.size - 1 else null
                // Refetches only when the chosen index is the list's last. With three banks,
                // lastIndex is 2, so index 2 fetches and 0 or 1 do nothing. With no list,
                // lastIndex is null and only a null index matches.
                if (index == lastIndex) {
                    val sessionManager = viewModel.sessionManager
                    // Language and currency both come from the session's currency model. A missing
                    // model sends null for both.
                    val currencyModel = sessionManager.getCurrency()
                    val selectedLanguage = currencyModel?.selectedLanguage
                    val currencyModel2 = sessionManager.getCurrency()
                    val currency = currencyModel2?.currency
                    // Loading is shown before the request, and the success and error callbacks
                    // both receive the view model.
                    viewModel.loadingState.onNext(displayLoading)
                    viewModel.request(
                        RetrofitClient.retrofitProvider(UserApi::class.java).fetchUserBanks(selectedLanguage, currency),
                        UserBankSuccessCallback(viewModel),
                        UserBankErrorCallback(viewModel),
                    )
                }
            }
            3 -> {
                val viewModel = captured as TextActionViewModel
                val text = viewModel.currentText.value
                // With no current text, nothing is emitted.
                if (text != null) {
                    viewModel.textAction.onNext(text)
                }
            }
            4 -> {
                val viewModel = captured as VerifyEmailViewModel
                val verifyReward = viewModel.verifyReward.value
                // Only an explicit false goes on. A missing reward or a null verification status
                // does nothing.
                if (verifyReward?.isEmailVerified == false) {
                    val sessionManager = viewModel.sessionManager
                    val email = sessionManager.homeCover?.user?.email
                    // A null or empty email sends emailMissing and then dismissEvent, in that
                    // order, and makes no request.
                    if (email == null || email.length == 0) {
                        viewModel.emailMissing.onNext(Unit)
                        viewModel.dismissEvent.onNext(Unit)
                    } else {
                        val currencyModel = sessionManager.getCurrency()
                        val selectedLanguage = currencyModel?.selectedLanguage
                        val currencyModel2 = sessionManager.getCurrency()
                        val currency = currencyModel2?.currency
                        viewModel.loadingState.onNext(displayLoading)
                        viewModel.request(
                            VerifyEmailRepository.requestEmailVerification(selectedLanguage, currency),
                            VerifyEmailSuccessCallback(viewModel),
                            VerifyEmailErrorCallback(viewModel),
                        )
                    }
                }
            }
            5 -> {
                val viewModel = captured as RefreshViewModel
                // Refreshing is flagged before loading starts.
                viewModel.refreshing.onNext(true)
                viewModel.loadData()
            }
            6 -> {
                (captured as ClickEventViewModel).clickEvent.onNext(Unit)
            }
            7 -> {
                // Unlike branch 4, this has no precondition, so every call requests
                // resendMobileOtp.
                val viewModel = captured as VerifyMobileViewModel
                val sessionManager = viewModel.sessionManager
                val currencyModel = sessionManager.getCurrency()
                val selectedLanguage = currencyModel?.selectedLanguage
                val currencyModel2 = sessionManager.getCurrency()
                val currency = currencyModel2?.currency
                viewModel.loadingState.onNext(displayLoading)
                viewModel.request(
                    RetrofitClient.retrofitProvider(UserApi::class.java).resendMobileOtp(selectedLanguage, currency),
                    ResendOtpSuccessCallback(viewModel),
                    ResendOtpErrorCallback(viewModel),
                )
            }
            8 -> {
                // Opens a date picker seeded with value's DateModel under the key OBJECT. The
                // listener is set before showing, and branch 13 later invokes it with its own
                // DateModel.
                val historyActivity = captured as HistoryActivity
                val dateModel = value as DateModel
                val datePickerDialog = DatePickerDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("OBJECT", dateModel)
                datePickerDialog.arguments = bundle
                datePickerDialog.onDateSelected = HistoryDateSelectedListener(historyActivity)
                showDialog(datePickerDialog, historyActivity.supportFragmentManager)
            }
            9 -> {
                val binding = captured as ActivityTransferBinding
                // View.GONE is 8 and View.VISIBLE is 0, so true shows optionalLayout and false
                // hides it without keeping its space. value must be a non-null Boolean.
                binding.optionalLayout.visibility = if (!(value as Boolean)) 8 else 0
            }
            10 -> {
                // value is ignored, and each call shows a fresh TransferDialogFragment.
                val transferActivity = captured as TransferActivity
                val transferDialog = TransferDialogFragment()
                showDialog(transferDialog, transferActivity.supportFragmentManager)
            }
            11 -> {
                val walletActivity = captured as WalletActivity
                walletActivity.startActivity(Intent(walletActivity.activityContext(), TransferActivity::class.java))
            }
            12 -> {
                val fragment = captured as WalletSelectFragment
                val pickerModel = value as SpinnerPickerModel
                // A picker model with no items opens nothing.
                if (pickerModel.items.size > 0) {
                    val intent = Intent(fragment.requireContext(), SpinnerPickerActivity::class.java)
                    intent.putExtra("OBJECT", pickerModel)
                    fragment.startActivity(intent)
                }
            }
            13 -> {
                val datePickerDialog = captured as DatePickerDialogFragment
                val dateModel = value as DateModel
                val onDateSelected = datePickerDialog.onDateSelected
                // The dialog is dismissed whether or not a listener was set.
                if (onDateSelected != null) {
                    onDateSelected.invoke(dateModel)
                }
                datePickerDialog.dismiss()
            }
            14 -> {
                val messageDialog = captured as MessageDialogFragment
                messageDialog.dismiss()
            }
            15 -> {
                val balanceDialog = captured as WalletBalanceDialogFragment
                val balanceItem = value as WalletBalanceItem
                // The chosen item is posted as the OBJECT extra of a selection event before the
                // dialog closes.
                balanceDialog.eventBus.post(
                    ActionEvent(
                        ActionType.TRANSFER_WALLET_BALANCE_ITEM_SELECTION,
                        Intent().putExtra("OBJECT", balanceItem),
                    )
                )
                balanceDialog.dismiss()
            }
            16 -> {
                val viewModel = captured as WalletInputViewModel
                // value may be null and is emitted as it is.
                viewModel.textInput.onNext(value as String?)
            }
            17 -> {
                val viewModel = captured as WalletActionViewModel
                viewModel.actionEvent.onNext(Unit)
            }
            18 -> {
                val viewModel = captured as WalletRefreshViewModel
                viewModel.loadData()
            }
            19 -> {
                val viewModel = captured as WalletEventViewModel
                viewModel.actionEvent.onNext(Unit)
            }
            else -> {
                // The selected wallet is always emitted. Its products are emitted only when not
                // null, so a wallet without products gives transferProducts no new value.
                val viewModel = captured as TransferWalletViewModel
                val balanceItem = value as WalletBalanceItem
                viewModel.selectedWallet.onNext(balanceItem)
                val products = balanceItem.products
                if (products != null) {
                    viewModel.transferProducts.onNext(products)
                }
            }
        }
    }
}
