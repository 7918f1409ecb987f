/*
 * Routes a single RxJava value to one of many screen actions, chosen by the integer type given at
 * construction, and casts the stored target to the class that branch expects. Some branches only
 * push the value into a subject or a view. Others build request parameters from the session
 * manager's selected language and currency, set the view state to loading, and pass a repository
 * or Retrofit call to the target's request method with a success handler and an error handler. The
 * password branches also attach field observers, so the instance keeps state across calls: a
 * one-time flag for the verification branch and a subject that ends the previous change-password
 * observers.
 */
package app.callbacks2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import com.evneren.vbnine.module.main.ui.activity.AboutUsActivity
import com.evneren.vbnine.module.main.ui.activity.ContactUsActivity
import com.evneren.vbnine.module.profile.ui.activity.CommissionActivity
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.profile.ui.activity.MyReferralActivity
import com.evneren.vbnine.server.body.ApplyPromotionParam
import com.evneren.vbnine.server.body.ChangePasswordParams
import com.evneren.vbnine.server.body.LogoutParams
import com.evneren.vbnine.server.body.VerifyPasswordParam
import com.evneren.vbnine.server.response.ArticleData
import com.evneren.vbnine.server.response.MessageData
import com.evneren.vbnine.server.response.QuickActions
import com.evneren.vbnine.server.retrofit.RetrofitClient

import app.ui.ViewState
import app.ui.WebViewParams
import app.ui.Function1Adapter
import app.ui.Function1Consumer
import app.ui.RxCallbackAdapter

import app.binding.BalanceBinding
import app.binding.WebContentBinding
import app.binding.ProfileSummaryBinding
import app.binding.SettingBinding
import app.binding.CheckoutFormBinding2

import app.drawer.ContactUsViewModel
import app.drawer.PromoErrorHandler
import app.drawer.MessageCenterViewModel
import app.drawer.PasswordErrorHandler
import app.drawer.PromoApplyResponseHandler
import app.drawer.EventListViewModel
import app.drawer.PromotionViewModel
import app.drawer.MessageDetailViewModel
import app.drawer.BlogArticlesViewModel
import app.drawer.BlogCategoryViewModel
import app.drawer.PromoViewModel
import app.drawer.SecurityViewModel as VerificationViewModel
import app.drawer.FingerprintCredentialSaver as VerifyPasswordResponseHandler
import app.account.CurrentPasswordNotEmpty as NonEmptyStringPredicate

import app.home2.HomeViewModel
import app.home2.PaymentViewModel
import app.home2.RootResponseHandler
import app.home2.ErrorHandler

import app.account.ChangePasswordViewModel
import app.account.ProfileViewModel2
import app.account.VerifyRewardViewModel
import app.account.ProfileResponseHandler
import app.account.PasswordErrorHandler as ChangePasswordErrorHandler
import app.account.PasswordConsumer
import app.account.NewPasswordConsumer
import app.account.CurrentPasswordNotEmpty
import app.account.NewPasswordNotEmpty
import app.account.ConfirmPasswordNotEmpty

import app.dialog.BlogFragment
import app.dialog.MessageDetailsFragment

import app.dialog2.VerifyRewardDialog
import app.dialog2.ReferralBonusFragment
import app.dialog2.ReferralBonusCallback
import app.dialog2.VerifyEmailDialogFragment

import app.ui.common.ViewUtils
import app.ui.common.UiUtils
import app.ui.common.AlertHelper

import app.core.SecureHasher
import app.core.ActionIntent
import app.core.EventType

import app.repository.AuthRepository
import app.repository.GameRepository

import app.api.PromotionApi
import app.api.SecurityApi
import app.api.ProfileApi

import app.quickaction.QuickActionHandler as CallbackDispatcher

import app.account.ConfirmPasswordStateConsumer as FieldStateConsumer

import java.util.ArrayList

/**
 * Each accept call runs only the branch that matches type. Any type outside 0 to 28, including a
 * negative one, falls to the final branch. If target is of the wrong class the cast throws a
 * ClassCastException, and the same happens to value in the branches that cast it.
 */
class CallbackDispatcher2(
    val type: Int,
    val target: Any,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {

    /**
     * Kept per dispatcher instance, so the verification observer is attached at most once for this
     * dispatcher, not once per view model.
     */
    private var fieldsObserved = false

    /** Fires at each change-password tap (branch 27) and ends the field observers of the tap before. */
    private val nextTap = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                val vm = target as LaunchGameViewModel
                vm.loadGameList()
            }
            1 -> {
                val vm = target as ProductListViewModel
                // Language and currency both come from the selected currency entry; when no entry
                // is selected both are null and are sent as null.
                val cur = vm.sessionManager.selectedCurrency?.selectedLanguage
                val prefs = vm.sessionManager.selectedCurrency?.currency
                val cover = vm.productCover.value?.info?.product
                // A game code is sent only when the cover lists games, and it is taken from the
                // first one: games [g1, g2] send g1's code, while an empty or missing list sends
                // null.
                val code = if (!vm.productCover.value?.games.isNullOrEmpty())
                    vm.productCover.value?.games?.let { it.firstOrNull() }?.gameCode
                else null
                vm.viewState.onNext(ViewState.DISPLAY_LOADING)
                vm.request(
                    GameRepository.getLoginGame(cur, prefs, cover, code),
                    ProductGameLaunchCallback(vm, cover),
                    ProductGameErrorCallback(vm)
                )
            }
            2 -> {
                val vm = target as PaymentViewModel
                val items = vm.quickActions.value?.items
                // Keeps only quick actions whose editable flag is exactly true, so false and null
                // are dropped. For example, items [A true, B false, C null] save [A]. If items is
                // null or not an ArrayList, an empty list is saved.
                val editable = (items as? java.util.ArrayList<*>)
                    ?.filterIsInstance<QuickActions>()
                    ?.filter { it.editable == true }
                    ?.let { java.util.ArrayList(it) }
                    ?: java.util.ArrayList<QuickActions>()

                vm.sessionManager.saveQuickActions(java.util.ArrayList(editable))
                // The update event and the refresh are sent only after the filtered list has been
                // saved.
                vm.eventSubscribeManager.post(ActionIntent(EventType.UPDATE_QUICK_ACTION))
                vm.refreshEvent.onNext(Unit)
            }
            3 -> {
                val vm = target as HomeViewModel
                // The logout body carries only language and currency; both result handlers get the
                // view model so they can act on it.
                val data = LogoutParams().apply {
                    this.language = vm.sessionManager.selectedCurrency?.selectedLanguage
                    this.cur = vm.sessionManager.selectedCurrency?.currency
                }
                vm.viewState.onNext(ViewState.DISPLAY_LOADING)
                vm.request(
                    AuthRepository.logout(data),
                    RootResponseHandler(vm),
                    ErrorHandler(vm)
                )
            }
            4 -> {
                val vm = target as AboutUsActivity
                // value must be a String link. It opens in whichever app handles ACTION_VIEW for
                // that URI, and startActivity throws ActivityNotFoundException if no app does.
                val link = value as String
                vm.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
            5 -> {
                val vm = target as ContactUsActivity
                val link = value as String
                vm.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
            6 -> {
                val vm = target as SettingBinding
                val show = value as Boolean
                vm.optionLayout.visibility = ViewUtils.toVisibility(show)
            }

            7 -> {
                val vm = target as BalanceBinding
                val show = value as Boolean
                // The content layout and the first button always get opposite visibility: true
                // shows the button and hides the content, and false does the reverse.
                vm.contentLayout.visibility = ViewUtils.toVisibility(show.not())
                vm.firstButton.visibility = ViewUtils.toVisibility(show)
            }

            8 -> {
                val vm = target as BlogFragment
                val items = value as ArrayList<ArticleData>
                // Items are appended only when the adapter subject holds an adapter; otherwise
                // they are dropped.
                vm.adapterSubject.value?.addItems(items)
            }
            9 -> {
                val vm = target as MessageDetailsFragment
                vm.dismiss()
            }
            10 -> {
                val vm = target as WebContentBinding
                val show = value as Boolean
                vm.button.visibility = ViewUtils.toVisibility(show)
            }
            11 -> {
                val vm = target as ContactUsViewModel
                // If the loaded contact data has no YouTube link, the branch returns and nothing
                // is emitted.
                val link = vm.contactUsData.value?.youtube ?: return
                vm.messageText.onNext(link)
            }
            12 -> {
                val vm = target as BlogArticlesViewModel
                val url = value as String
                // Navigation to the chosen URL is emitted first, and then messages are fetched
                // again.
                vm.navigationEvent.onNext(WebViewParams(url = url))
                vm.fetchMessages()
            }
            13 -> {
                val vm = target as BlogCategoryViewModel
                val position = value as Int
                // The position is emitted before the lookup, so it is published even when no
                // categories are loaded or the entry has no id. The id subject fires only when
                // both exist.
                vm.selectedCategoryPosition.onNext(position)
                vm.categories.value
                    ?.get(position)
                    ?.id
                    ?.let { vm.selectedCategoryId.onNext(it) }
            }
            14 -> {
                val vm = target as EventListViewModel
                val position = value as Int
                // Only an explicit false triggers a refresh; true or a missing loading value both
                // take the navigation path. If no event list is loaded, that path emits params
                // with a null url and a null title.
                if (vm.loading.value == false) {
                    vm.refreshEvent.onNext(Unit)
                } else {
                    val item = vm.events.value?.get(position)
                    vm.navigationEvent.onNext(
                        WebViewParams(item?.url, null, item?.title, 1)
                    )
                }
            }
            15 -> {
                val vm = target as MessageCenterViewModel
                vm.fetchMessages()
            }
            16 -> {
                val vm = target as MessageDetailViewModel
                vm.message.onNext(value as MessageData)
            }
            17 -> {
                val vm = target as PromoViewModel

                // Only an explicit false triggers a refresh; true or null continue to the
                // promotion path.
                if (vm.isLoggedIn.value == false) {
                    vm.refreshEvent.onNext(Unit)
                } else {
                    // When the home cover flags promotion transfer, the promotion is passed on
                    // through selectedPromoEvent instead of being applied here. A missing cover
                    // counts as no transfer.
                    val transfer = vm.sessionManager.homeCover?.promotionTransfer == true

                    if (!transfer) {
                        val param = ApplyPromotionParam()
                        // Calling toString on a null promotionId, or on missing promotions, gives
                        // the text "null", and that text is sent as the id.
                        param.promotionId = vm.promotions.value?.promotionId.toString()
                        vm.viewState.onNext(ViewState.DISPLAY_LOADING)
                        vm.request(
                            RetrofitClient.retrofitProvider(PromotionApi::class.java).applyPromotion(param),
                            PromoApplyResponseHandler(vm),
                            PromoErrorHandler(vm)
                        )
                    } else {
                        // If no promotions are loaded, nothing is emitted.
                        val promo = vm.promotions.value ?: return
                        vm.selectedPromoEvent.onNext(promo)
                    }
                }
            }
            18 -> {
                val vm = target as PromotionViewModel
                vm.fetchPromotions()
            }

            19 -> {
                val vm = target as VerificationViewModel
                // Track whether the password field has any input
                val passwordFilled = vm.password.map(Function1Adapter(9, NonEmptyStringPredicate))
                // The observer is set up before validation, so it exists even when the check below
                // returns early. It is set up only on the first call to this branch.
                if (!fieldsObserved) {
                    fieldsObserved = true
                    vm.observe(passwordFilled, CallbackDispatcher(24, vm))
                }

                // Validation here covers only rewardData.
                if (!UiUtils.isValid(arrayListOf(vm.rewardData))) return

                val data = VerifyPasswordParam()
                data.lang = vm.sessionManager.selectedCurrency?.selectedLanguage
                data.cur = vm.sessionManager.selectedCurrency?.currency
                // The password is cast to String?, so a missing value is sent as null.
                data.password = vm.password.value as String?

                vm.viewState.onNext(ViewState.DISPLAY_LOADING)
                vm.request(
                    RetrofitClient.retrofitProvider(SecurityApi::class.java).verifyPassword(data),
                    VerifyPasswordResponseHandler(vm),
                    PasswordErrorHandler(vm)
                )
            }
            20 -> {
                val vm = target as MyProfileActivity
                val dialog = VerifyEmailDialogFragment()
                ViewUtils.showDialog(dialog, vm.supportFragmentManager)
            }

            21 -> {
                val vm = target as CheckoutFormBinding2
                val text = value as String
                vm.secondInput.setEditTextText(text)
            }
            22 -> {
                val vm = target as ProfileSummaryBinding
                vm.avatarImage.setImageBitmap(value as Bitmap)
            }
            23 -> {
                val vm = target as MyReferralActivity
                val intent = Intent(vm.activityContext(), CommissionActivity::class.java)
                vm.startActivity(intent)
            }
            24 -> {
                val vm = target as VerifyRewardDialog
                vm.dismiss()
            }
            25 -> {
                val vm = target as ReferralBonusFragment
                val text = value as String
                AlertHelper.show(vm.requireContext(), text, ReferralBonusCallback(vm), false)
            }
            26 -> {
                val vm = target as VerifyEmailDialogFragment
                vm.dismiss()
            }
            27 -> {
                val vm = target as ChangePasswordViewModel

                // Track whether each password field has any input
                val currentPasswordFilled =
                    vm.currentPassword.map(Function1Adapter(10, CurrentPasswordNotEmpty))
                // Each field gets its own consumer. All three are registered before validation, so
                // registration happens even when the request is skipped. Each tap registers them
                // anew (so every state is checked again against the current text) and ends the
                // previous tap's ones.
                nextTap.onNext(Unit)
                // takeUntil ends this observation when nextTap fires on the following tap. nextTap
                // is fired before these subscriptions are made, so the new ones do not end at
                // once.
                vm.observe(currentPasswordFilled.takeUntil(nextTap), PasswordConsumer(vm, 1))
                val newPasswordFilled =
                    vm.newPassword.map(Function1Consumer(8, NewPasswordNotEmpty))
                vm.observe(newPasswordFilled.takeUntil(nextTap), NewPasswordConsumer(vm, 1))
                val confirmNewPasswordFilled =
                    vm.confirmNewPassword.map(RxCallbackAdapter(9, ConfirmPasswordNotEmpty))
                vm.observe(confirmNewPasswordFilled.takeUntil(nextTap), FieldStateConsumer(4, vm))

                // All three field states must pass. If any fails, the branch stops after the
                // observers are attached and no request is sent.
                if (!UiUtils.isValid(
                        arrayListOf(
                            vm.currentPasswordState,
                            vm.newPasswordState,
                            vm.confirmNewPasswordState
                        )
                    )
                ) return

                // The signature is computed over the current password followed directly by the new
                // one: for example, "old1" and "new2" sign "old1new2". A null value enters the
                // template as the text "null".
                val param = ChangePasswordParams()
                param.language = vm.sessionManager.selectedCurrency?.selectedLanguage
                param.cur = vm.sessionManager.selectedCurrency?.currency
                // Each field value is cast to String?, so a missing value is sent as null.
                param.currentPassword = vm.currentPassword.value as String?
                param.newPassword = vm.newPassword.value as String?
                param.newPasswordConfirmation = vm.confirmNewPassword.value as String?
                param.signature = SecureHasher.sign(
                    vm.signatureManager,
                    "${vm.currentPassword.value}${vm.newPassword.value}"
                )

                vm.viewState.onNext(ViewState.DISPLAY_LOADING)

                vm.request(
                    RetrofitClient.retrofitProvider(ProfileApi::class.java).changePassword(param),
                    ProfileResponseHandler(vm),
                    ChangePasswordErrorHandler(vm)
                )
            }
            28 -> {
                val vm = target as ProfileViewModel2
                // value must be a String; it is pushed into inputText unchanged.
                vm.inputText.onNext(value as String)
            }
            else  -> {
                // Reached for every type not listed above, so any unlisted type treats the target
                // as a VerifyRewardViewModel.
                val vm = target as VerifyRewardViewModel
                vm.successEvent.onNext(Unit)
            }
        }
    }
}
