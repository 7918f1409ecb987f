/*
 * Routes RxJava Consumer emissions to screen and view-model actions, choosing the action by the
 * caseId fixed at construction. The owner is cast to the screen, binding or view model that the
 * branch expects, and the emitted value is cast to that branch's payload type. A caseId must
 * therefore be paired with a matching owner and value type, or accept throws ClassCastException.
 * Many branches push the value into a subject, an adapter or a view. Some open dialogs or
 * activities, and one starts background work whose result comes back on the main thread.
 */
package app.callbacks2

import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import app.binding.CheckoutFormBinding2
import app.binding.DrawerBinding3
import app.binding.IconListBinding2
import app.binding.IntroPagerBinding
import app.binding.LottieBinding
import app.binding.SettingsSwitchBinding
import app.binding.WebContentBinding2
import app.dialog.AppUpdateDialogFragment
import app.dialog.EventFragment
import app.dialog.PromotionDialogFragment
import app.dialog.PromotionFragment
import app.dialog.VipFragment
import app.dialog2.VerifyMobileDialogFragment
import app.drawer.ContactUsSubscriber
import app.drawer.ErrorLogger
import app.drawer.PromotionViewModel
import app.drawer.PromoViewModel
import app.drawer.ContactUsViewModel
import app.drawer.EventListViewModel
import app.drawer.LanguageSettingsViewModel
import app.drawer.MessageDetailViewModel
import app.drawer.UserInfoViewModel
import app.home.AnnouncementDialogFragment
import app.home2.AnnouncementsViewModel
import app.home2.HomeViewModel
import app.home2.LogoutActionMatcher
import app.home2.HomeViewModel as MainViewModel
import app.home2.PredicateAdapter
import app.listener.DialogListener
import app.login.LoginFragment
import app.model3.GameTypeProviderModel
import app.ui.CommonDialogFragment
import app.ui.DropDownType
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.common.TextHelpers
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.module.main.ui.activity.ContactUsActivity
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.server.response.Announcements as Announcement
import com.evneren.vbnine.server.response.BlogCategory
import com.evneren.vbnine.server.response.EventCampaign as CampaignHomeEvent
import model.ContactUsItem
import com.evneren.vbnine.server.response.CmsContactUsData
import com.evneren.vbnine.server.response.QuickActions
import com.evneren.vbnine.server.response.UserCover
import java.io.File
import java.util.concurrent.Callable

class CallbackDispatcher(
    val caseId: Int,
    val owner: Any
) : io.reactivex.rxjava3.functions.Consumer<Any?> {

    /**
     * Branches that expect Unit still cast the value to Unit, so emitting anything else into them
     * throws. The else branch takes every caseId outside 0 to 28, not just one value.
     */
    override fun accept(value: Any?) {
        when (caseId) {
            0 -> {
                val viewModel = owner as GameLaunchViewModel
                val selectedPosition = value as Int
                // If gameProviders has never emitted, the list is null and selectedItem stays
                // null, so neither event fires.
                val gameProviderList = viewModel.gameProviders.value

                val selectedItem = gameProviderList
                    ?.let {
                        // The position is used as given: an index past the end of the list throws
                        // IndexOutOfBoundsException instead of being ignored.
                        it[selectedPosition]
                    }
                // Games that need a signed-in user before they can be opened
                val isSnipeGame = selectedItem?.directLogin == true ||
                        selectedItem?.requiredAuth == true ||
                        selectedItem?.wallet.equals("abs_wallet".lowercase(), false)

                // A provider that needs login raises restrictedEvent and is not launched while
                // isRestricted holds false. If isRestricted is true or null, or the provider needs
                // no login, control falls through to the launch. The wallet match is
                // case-sensitive, and a null wallet never matches. Example: wallet "abs_wallet"
                // with isRestricted false emits restrictedEvent only.
                if (isSnipeGame && viewModel.isRestricted.value == false) {
                    viewModel.restrictedEvent.onNext(Unit)
                } else if (selectedItem != null) {
                    // Pairs the current game type with the chosen provider, so the subscriber gets
                    // both in one emission.
                    val model = GameTypeProviderModel(viewModel.gameType.value, selectedItem)
                    viewModel.launchGameEvent.onNext(model)
                }
            }
            1 -> {
                val viewModel = owner as ProductListViewModel
                val data = value as GameTypeProviderModel
                viewModel.gameCover.accept(data)
            }
            2 -> {
                val activity = owner as ManageQuickActionActivity
                val unit = value as kotlin.Unit
                val supportFragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.quick_actions)
                val description = activity.getString(R.string.quick_actions_restrict_user_description)
                val positiveText = activity.getString(R.string.okay)
                val listener = DialogListener()
                val dialog = CommonDialogFragment()
                dialog.dialogListener = listener
                // The title, description and positive label go under STRING, STRING2 and STRING3.
                // STRING4 is put in explicitly as null instead of being left out.
                val bundle = Bundle()
                bundle.putString("STRING", title)
                bundle.putString("STRING2", description)
                bundle.putString("STRING3", positiveText)
                bundle.putString("STRING4", null)
                dialog.arguments = bundle
                ViewUtils.showDialog(dialog, supportFragmentManager)
            }
            3 -> {
                val dialog = owner as AnnouncementDialogFragment
                val selectedPosition = value as Int
                // The selected page is pushed to the subject first, and the pager then reads it
                // back from selectedPageSubject. This way the adapter highlight and the visible
                // page follow the same value. The !! throws if that subject holds nothing.
                dialog.selectedPageSubject.onNext(selectedPosition)
                dialog.adapterSubject.value?.setSelectedPosition(selectedPosition)
                dialog.binding.viewPager2.apply {
                    offscreenPageLimit = 1
                    // Passing false jumps to the page without a scroll animation.
                    setCurrentItem(dialog.selectedPageSubject.value!!, false)
                }
            }
            4 -> {
                val functionLayout = owner as IntroPagerBinding
                val token = value as Boolean
                // The first pair of views gets token and the second pair gets !token. So the
                // bottom layout and separator always get the opposite flag from the fourth layout
                // and divider.
                functionLayout.bottomLayout.visibility = ViewUtils.toVisibility(token)
                functionLayout.separator.visibility = ViewUtils.toVisibility(token)
                functionLayout.fourthLayout.visibility = ViewUtils.toVisibility(!token)
                functionLayout.divider.visibility = ViewUtils.toVisibility(!token)
            }
            5 -> {
                val viewModel = owner as AnnouncementsViewModel
                val data = value as ArrayList<Announcement>
                viewModel.announcements.onNext(data)
            }
            6 -> {
                val viewModel = owner as HomeViewModel
                val data = value as ArrayList<QuickActions>
                viewModel.quickActions.onNext(data)
            }
            7 -> {
                val viewModel = owner as MainViewModel
                val unit = value as kotlin.Unit
                // Logged in means the stored user cover has a non-null, non-empty access token.
                // The same test later decides whether the logout action is dropped.
                viewModel.isLoggedIn.onNext(!viewModel.sessionManager.getUserCover()?.accessToken.isNullOrEmpty())
                val actionList = arrayListOf<QuickActions>()
                val lockedAction = viewModel.sessionManager.homeCover?.quickActions?.locked ?: arrayListOf()
                val editableAction = viewModel.sessionManager.homeCover?.quickActions?.editable ?: arrayListOf()
                // Locked actions are added first, then editable ones. A missing cover,
                // quick-actions block or list contributes an empty part instead of null.
                actionList.addAll(lockedAction)
                actionList.addAll(editableAction)
                // For a signed-out user, every item matched by LogoutActionMatcher is removed.
                // Example: 2 locked and 3 editable actions with one logout entry give 4 items
                // signed out and 5 signed in.
                if (viewModel.sessionManager.getUserCover()?.accessToken.isNullOrEmpty()) actionList.removeIf(PredicateAdapter(LogoutActionMatcher))
                viewModel.quickActions.onNext(actionList)
            }
            8 -> {
                val activity = owner as BlogActivity
                val data = value as ArrayList<BlogCategory>
                // The list passed in is changed in place: an "all" entry with an empty id is
                // inserted at index 0, which shifts the server categories down by one.
                data.add(0, BlogCategory(id = "", value = activity.getString(R.string.all)))
                // If the adapter subject has no value yet, the categories are not set anywhere.
                activity.adapter.value?.setItems(data)
            }
            9 -> {
                val activity = owner as ContactUsActivity
                val data = value as ArrayList<ContactUsItem>
                activity.adapter.value?.setItems(data)
            }
            10 -> {
                val drawerLayout = owner as DrawerBinding3
                val userCover = value as UserCover
                drawerLayout.leftMenuBinding.apply {
                    // Both labels pass "-" as the fallback to TextHelpers.orDefault. The rank
                    // image URI is set with no fallback.
                    secondText.text = TextHelpers.orDefault(userCover.username, "-")
                    firstText.text = TextHelpers.orDefault(userCover.rankName, "-")
                    imageView1.setImageURI(userCover.rankImg)
                }
            }
            11 -> {
                val toolbarLayout = owner as IconListBinding2
                val token = value as Boolean
                toolbarLayout.imageView6.visibility = ViewUtils.toVisibility(token)
            }
            12 -> {
                val activity = owner as MessageCenterActivity
                val position = value as Int
                // The message is looked up by adapter position, so the position must match the
                // adapter's current items. A missing adapter or item list skips the whole update.
                val message = activity.adapterSubject.value?.items?.get(position)
                // The read flag is set to 1 on the item object itself, and then only that row is
                // redrawn.
                message?.read = 1
                activity.adapterSubject.value?.notifyItemChanged(position)
            }
            13 -> {
                val functionLayout = owner as SettingsSwitchBinding
                val token = value as Boolean
                functionLayout.firstSwitch.isChecked = token
            }
            14 -> {
                val dialog = owner as AppUpdateDialogFragment
                val apk = value as File
                // FileProvider turns the downloaded APK into a content URI under this authority,
                // which must match the app's declared provider. getUriForFile throws if the file
                // lies outside the provider's configured paths.
                val uri = FileProvider.getUriForFile(dialog.requireContext(), "com.evneren.vbnine.fileprovider", apk)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                // Without this read grant, the package installer could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                dialog.startActivity(intent)
            }
            15 -> {
                val binding1 = owner as LottieBinding
                val percent = value as Float
                // Lottie progress is a fraction from 0 to 1, so 0.5f shows the middle of the
                // animation.
                binding1.lottieAnimation.progress = percent
            }
            16 -> {
                val dialog = owner as EventFragment
                val data = value as ArrayList<CampaignHomeEvent>
                dialog.adapterSubject.value?.setItems(data)
            }
            17 -> {
                val binding2 = owner as WebContentBinding2
                val data = value as String
                binding2.body.text = data
            }
            18 -> {
                val dialog = owner as PromotionDialogFragment
                val unit = value as kotlin.Unit
                LoginFragment().apply {
                    // The login dialog goes on the parent fragment manager, so it stays open after
                    // this promotion dialog dismisses itself on the next line.
                    ViewUtils.showDialog(this, dialog.parentFragmentManager)
                }
                dialog.dismiss()
            }
            19 -> {
                val dialog = owner as PromotionFragment
                val model = value as SpinnerModel
                val intent = Intent(dialog.requireContext(), SpinnerPickerActivity::class.java)
                // The spinner model travels as an intent extra under "OBJECT", so its type must be
                // one that putExtra accepts.
                intent.putExtra("OBJECT", model)
                dialog.startActivity(intent)
            }
            20 -> {
                val dialog = owner as VipFragment
                val unit = value as kotlin.Unit
                dialog.reload()
            }
            21 -> {
                val viewModel = owner as ContactUsViewModel
                val unit = value as kotlin.Unit
                // The contact-us CMS block is localized and emitted only if the home cover, its
                // cms and cmsContactUs are all present and localization returns non-null. Any gap
                // emits nothing.
                viewModel.sessionManager.homeCover
                    ?.cms?.cmsContactUs
                    ?.let {
                        viewModel.languageManager.getLocalizedFieldValue(it)
                            ?.apply {
                                viewModel.contactUsData.onNext(this)
                            }
                    }
            }
            22 -> {
                val viewModel = owner as LanguageSettingsViewModel
                val unit = value as kotlin.Unit
                viewModel.sessionManager.homeCover
                    ?.cms?.cmsContactUs
                    ?.let {
                        // The localized contact-us data is the input to getUserInfoData. Its
                        // result goes to ContactUsSubscriber, and any error goes to ErrorLogger
                        // rather than the default RxJava error handler.
                        viewModel.languageManager.getLocalizedFieldValue(it)
                            ?.apply {
                                // Work off the main thread, deliver the result back on it
                                io.reactivex.rxjava3.core.Observable.fromCallable(Callable { viewModel.getUserInfoData(this) })
                                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(ContactUsSubscriber(viewModel), ErrorLogger)
                            }
                    }
            }
            23 -> {
                val viewModel = owner as EventListViewModel
                val unit = value as kotlin.Unit

                with(viewModel) {
                    // isLoggedIn uses the same non-empty access-token test as case 7, and it is
                    // updated before loadEvents is called.
                    isLoggedIn.onNext(
                        !sessionManager.getUserCover()?.accessToken.isNullOrEmpty()
                    )
                    loadEvents()
                }
            }
            24 -> {
                val viewModel = owner as UserInfoViewModel
                val unit = value as kotlin.Unit
                viewModel.loadUserInfo()
            }
            25 -> {
                val viewModel = owner as MessageDetailViewModel
                val unit = value as kotlin.Unit
                // Title and content are forwarded independently: a null message, title or content
                // skips only that one emission.
                viewModel.message.value?.title?.let {
                    viewModel.messageTitle.onNext(it)
                }

                viewModel.message.value?.content?.let {
                    viewModel.messageContent.onNext(it)
                }
            }
            26 -> {
                val viewModel = owner as PromoViewModel
                val unit = value as kotlin.Unit
                viewModel.retryEvent.onNext(Unit)
            }
            27 -> {
                val viewModel = owner as PromotionViewModel
                val unit = value as kotlin.Unit
                val itemList = arrayListOf<SpinnerModelListData>()
                // A null content-type list counts as empty. map is used only to fill itemList with
                // one entry per type, and a null type gives a null label.
                viewModel.promoContentTypes.value.orEmpty().map {
                    val model = SpinnerModelListData(labelText = it?.label)
                    itemList.add(model)
                }
                // Example: three content types produce a PROMOTION spinner titled with
                // R.string.promotions and holding three rows, which is emitted through routeEvent.
                SpinnerModel(
                    titleId = R.string.promotions,
                    dropDownType = DropDownType.PROMOTION,
                    spinnerList = itemList
                ).let {
                    viewModel.routeEvent.onNext(it)
                }
            }
            28 -> {
                val activity = owner as MyProfileActivity
                val unit = value as kotlin.Unit
                // Each trigger shows a new VerifyMobileDialogFragment on the activity's fragment
                // manager.
                val button = VerifyMobileDialogFragment()
                activity.supportFragmentManager.apply {
                    ViewUtils.showDialog(button, this)
                }
            }
            else -> {
                // Every caseId outside 0 to 28 lands here and expects a CheckoutFormBinding2 owner
                // with a Boolean value.
                val button1 = owner as CheckoutFormBinding2
                val enable = value as Boolean
                // The same flag enables the email field and sets the resend button's visibility,
                // so the two always change together.
                button1.email.setViewEnable(enable)
                button1.resendCodeButton.visibility = ViewUtils.toVisibility(enable)
            }
        }
    }
}
