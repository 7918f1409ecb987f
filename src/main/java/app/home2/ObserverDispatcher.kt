package app.home2

import android.content.Intent
import com.evneren.vbnine.R
import com.evneren.vbnine.base.BaseWebViewActivity
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.module.profile.ui.activity.BankDetailsActivity
import com.evneren.vbnine.module.profile.ui.activity.CommissionActivity
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.profile.ui.activity.MyReferralActivity
import com.evneren.vbnine.server.body.LogoutParams
import com.evneren.vbnine.server.response.PromoArr
import com.evneren.vbnine.server.response.PromoContentType
import com.evneren.vbnine.server.response.QuickActions
import com.evneren.vbnine.server.response.UserBanks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.functions.Consumer
import app.adapter.QuickActionsAdapter
import app.binding.CheckoutFormBinding2
import app.binding.DashboardGridBinding
import app.binding.DrawerBinding3
import app.binding.SearchListBinding2
import app.binding.SettingsSwitchBinding
import app.binding.SpinnerFormBinding
import app.dialog.AppUpdateDialogFragment
import app.dialog.BlogFragment
import app.dialog.EventFragment
import app.dialog.PromotionDialogFragment
import app.dialog.VerifyPasswordFragment
import app.dialog2.ReferralBonusFragment
import app.dialog2.ReferralListFragment
import app.dialog2.VerifyMobileDialogFragment
import app.dialog2.VerifyRewardDialog
import app.drawer.AppUpdateViewModel
import app.drawer.BlogArticlesViewModel
import app.drawer.BlogCategoryViewModel
import app.drawer.ContactUsViewModel
import app.drawer.ClearCacheResponseHandler
import app.drawer.EventListViewModel
import app.drawer.MainViewModel
import app.drawer.PromoViewModel
import app.drawer.SecurityViewModel
import app.drawer.UserInfoViewModel
import app.drawer.ViewModelErrorHandler
import app.ui.SpinnerModel
import app.ui.ViewState
import app.ui.WebViewParams
import app.ui.common.ViewUtils

// Shared observer; [kind] selects which callback runs against [target].
class ObserverDispatcher(private val kind: Int, private val target: Any) : Consumer<Any?>, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The kind value picks both the branch and the cast, so a kind paired with the wrong target or
     * value type throws ClassCastException.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as PaymentViewModel).pendingState.accept(value as QuickActionsAdapter)
            1 -> (target as HomeViewModel).let { vm ->
                val token = vm.sessionManager.userCover?.accessToken
                // The loading flag is true only when an access token exists and is non-empty.
                vm.isGameLoading.accept(!token.isNullOrEmpty())
                // The view_all tile is appended only while isRefreshing2 is true, and each such
                // call appends another one.
                if (vm.isRefreshing2.value == true) {
                    val list = vm.quickActions.value
                    list?.add(QuickActions("", "view_all", "view_all", "", true, R.drawable.ic_quick_action_view_all, false))
                    // A null list gets no tile and is replaced by an empty list.
                    vm.quickActions.accept(list ?: ArrayList())
                }
            }
            2 -> (target as MainViewModel).let { vm ->
                val params = LogoutParams().also { params ->
                    params.language = vm.sessionManager.selectedCurrency?.selectedLanguage
                    params.cur = vm.sessionManager.selectedCurrency?.currency
                }
                // The loading state is pushed before the logout request starts.
                vm.viewState.accept(ViewState.DISPLAY_LOADING)
                vm.requestApi(vm.mainRepo.logout(params), ClearCacheResponseHandler(vm), ViewModelErrorHandler(vm))
            }
            3 -> (target as BlogActivity).let { a ->
                val i = value as Int?
                a.adapter.value?.setSelectedPosition(i)
            }
            4 -> (target as DrawerBinding3).let { bd ->
                val flag = value as Boolean
                // The two left-menu layouts are always shown opposite to each other.
                bd.leftMenuBinding.primaryLayout.setVisibility(ViewUtils.toVisibility(flag))
                bd.leftMenuBinding.alternateLayout.setVisibility(ViewUtils.toVisibility(!flag))
                val rb = bd.rightMenuBinding
                // Both right-menu layouts follow the flag together.
                rb.actionLayout.setVisibility(ViewUtils.toVisibility(flag))
                rb.contentLayout.setVisibility(ViewUtils.toVisibility(flag))
            }
            5 -> (target as SettingsSwitchBinding).let { b ->
                val visible = value as Boolean
                b.fifthLayout.setVisibility(ViewUtils.toVisibility(visible))
            }
            6 -> (target as AppUpdateDialogFragment).let { f ->
                f.changeLogAdapter.value?.setItems(f.coverSubject.value?.logData)
            }
            7 -> (target as BlogFragment).let { f ->
                val list = value as java.util.ArrayList<com.evneren.vbnine.server.response.ArticleData>?
                f.articlesSubject.accept(list ?: ArrayList())
                // This reads the subject back after the accept, so a null list takes the
                // empty-state branch.
                val items = f.articlesSubject.value
                if (items?.isNotEmpty() == true) {
                    f.adapterSubject.value?.setItems(list)
                } else {
                    (f.viewModel as BlogArticlesViewModel).viewState.accept(ViewState.EMPTY)
                }
            }
            8 -> (target as EventFragment).let { f ->
                val vs = value as WebViewParams
                // The extra keys "URL" and "STRING" carry the URL and the title.
                Intent(f.requireContext(), BaseWebViewActivity::class.java).putExtra("URL", vs.url).putExtra("STRING", vs.title).run { f.startActivity(this) }
            }
            9 -> (target as PromotionDialogFragment).dismiss()
            10 -> (target as SearchListBinding2).let { b ->
                val types = value as java.util.ArrayList<*>
                // This shows the label of the first element, which may be null, and "-" only for
                // an empty list.
                b.inputField.setEditTextText(if (types.size > 0) (types.firstOrNull() as PromoContentType?)?.label else "-")
            }
            11 -> (target as VerifyPasswordFragment).dismiss()
            12 -> (target as ContactUsViewModel).let { vm ->
                vm.contactUsData.value?.instagram?.let { vm.messageText.onNext(it) }
            }
            13 -> (target as AppUpdateViewModel).let { vm ->
                val lg = vm.appVersion.value?.logData ?: ArrayList()
                vm.logs.accept(lg)
                // The plural text is used only for two or more log entries, so 0 or 1 entries
                // gives the singular text.
                vm.downloadStatus.accept(if (lg.size > 1) R.string.new_updates_available else R.string.new_update_available)
            }
            14 -> (target as BlogArticlesViewModel).isFirstPage.accept(true)
            15 -> (target as BlogCategoryViewModel).loadCategories()
            16 -> (target as EventListViewModel).loadEvents()
            17 -> (target as UserInfoViewModel).loadUserInfo()
            18 -> (target as PromoViewModel).let { vm ->
                val pa = value as PromoArr?
                vm.promotions.accept(pa ?: return)
            }
            19 -> (target as SecurityViewModel).retryEvent.accept(Unit)
            20 -> (target as BankDetailsActivity).let { a ->
                @Suppress("UNCHECKED_CAST")
                val list = value as java.util.ArrayList<UserBanks>
                // This appends one blank UserBanks to the received list itself before it is shown,
                // and each emission adds another.
                list.add(UserBanks())
                a.stateSubject.value?.setItems(list)
            }
            22 -> (target as MyProfileActivity).let { a ->
                val m = value as SpinnerModel
                // The picker reads the model from the "OBJECT" extra.
                val intent = Intent(a.packageContext, SpinnerPickerActivity::class.java).putExtra("OBJECT", m)
                a.startActivity(intent)
            }
            23 -> (target as CheckoutFormBinding2).let { b ->
                val visible = value as Boolean
                b.fifthInput.setViewEnable(visible)
                b.labelText.setVisibility(ViewUtils.toVisibility(visible))
            }
            24 -> (target as MyReferralActivity).let { frag ->
                val str = value as String?
                frag.copyToClipboard(str, str)
            }
            25 -> (target as DashboardGridBinding).let { b ->
                val visible = value as Boolean
                b.extraLayout.setVisibility(ViewUtils.toVisibility(visible))
            }
            26 -> (target as VerifyRewardDialog).let { verifyDialog ->
                val verify = VerifyMobileDialogFragment()
                ViewUtils.showDialog(verify, verifyDialog.parentFragmentManager)
            }
            27 -> (target as SpinnerFormBinding).firstSpinner.setEditTextText(value as String?)
            28 -> (target as ReferralBonusFragment).recordsAdapter.value?.setItems(value as java.util.ArrayList<com.evneren.vbnine.server.response.ReferralBonusRecordsData>?)
            else -> (target as ReferralListFragment).userAdapter.value?.setItems(value as java.util.ArrayList<com.evneren.vbnine.server.response.ReferralUserListData>?)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (target as CommissionActivity).run {
            // The flag is true only for the first tab (position 0), and every other position gets
            // the other choice.
            resourceProvider.selectString(getString(R.string.referral_list), getString(R.string.my_bonus), position == 0)
                .also { tab.text = it }
        }
    }
}
