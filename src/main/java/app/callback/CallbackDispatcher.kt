/*
 * Routes RxJava Consumer emissions to one of many screens, view models or view bindings, picking
 * the behaviour by the integer kind given at construction and casting the stored target to the
 * type that kind expects. accept casts the emitted value to that branch's type, then updates
 * views, pushes values into relays, starts activities or posts runnables to the UI thread. Kinds 2
 * to 28 have their own branches, and any other kind, including 0 and 1, falls into the
 * PaymentViewModel branch. onCommitContent expects a View target and turns content committed by an
 * input method into a ContentInfoCompat payload for that view. A kind that does not match the
 * target's type, or a value that does not match the kind, throws ClassCastException.
 */
package app.callback

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.auth.CurrencyViewModel
import app.auth.SecuritySettingsViewModel
import app.auth.SplashViewModel
import app.binding.IntroPagerBinding
import app.binding.PhotoActionBinding
import app.binding.SplashScreenBinding
import app.callbacks2.GameLaunchViewModel
import app.callbacks2.GameLobbyViewModel
import app.callbacks2.GameListViewModel2
import app.callbacks2.GameNavigationViewModel
import app.callbacks2.GameSearchViewModel
import app.callbacks2.ProductListViewModel
import app.core.EventType
import app.core.ActionIntent
import app.dispatch.FingerprintAuthCallback
import app.game.ui.AuthenticateGameFragment
import app.home2.PaymentViewModel
import app.home2.AnnouncementsViewModel
import app.home2.QuickActionRemover
import app.home2.QuickActionAdder
import app.login.EmailSignUpFragment
import app.login.LoginFragment
import app.login.VelviVioFragment
import app.login.ResetPasswordFragment
import app.model.AuthLineUserModel
import app.model3.GameTypeProviderModel
import app.runnable.UiUpdateRunnable
import app.spinner.SpinnerPickerViewModel
import app.ui.AlertRunnable
import app.ui.BaseActivity
import app.ui.BaseBottomSheetFragment
import app.ui.BaseFragment
import app.ui.BaseFragment2
import app.ui.FragmentMessageRunnable
import app.ui.SpinnerOutputModel
import app.ui.common.ViewUtils
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity
import com.evneren.vbnine.module.game.ui.activity.GameFilterActivity
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.AppVersionCover
import com.evneren.vbnine.server.response.Currency
import com.evneren.vbnine.server.response.FavoriteGame
import com.evneren.vbnine.server.response.GameType
import com.evneren.vbnine.server.response.ProductListCover
import com.evneren.vbnine.server.response.GameProvider as Provider
import com.evneren.vbnine.server.response.QuickActions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat as InputContentInfoWrapper
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
import io.reactivex.rxjava3.functions.Consumer

/**
 * Dispatches Consumer callbacks and one OnCommitContentListener
 * by a kind discriminator.
 */
class CallbackDispatcher(
    private val kind: Int,
    private val target: Any,
) : Consumer<Any?>, OnCommitContentListener {

    /**
     * Each branch's bare `it as T` statement smart-casts the parameter for the rest of the branch,
     * so the stream feeding this consumer must emit exactly the type its kind expects.
     */
    override fun accept(it: Any?) {
        when (kind) {
                2 -> {
                    (target as BaseActivity).run {
                        it as (Int?)

                        if (it != null) {
                            // A null Int is dropped; otherwise an AlertRunnable built from the
                            // activity, the value and 0 is posted, and runOnUiThread runs it at
                            // once when already on the main thread.
                            runOnUiThread(AlertRunnable(this@run, it, 0))
                        }
                    }
                }
                3 -> {
                    (target as BaseBottomSheetFragment).run {
                        it as (String?)

                        // Null and empty strings are both skipped, and the isFinishing check stops
                        // a message being posted to a closing activity; requireActivity throws if
                        // the fragment is detached.
                        if (!it.isNullOrEmpty()) {
                            if (!requireActivity().isFinishing) {
                                requireActivity().runOnUiThread(FragmentMessageRunnable(this, it, 0))
                            }
                        }
                    }
                }
                // Kinds 4 and 5 share this pattern and differ only in the fragment base class and
                // the second UiUpdateRunnable argument (6 here, 4 there).
                4 -> {
                    (target as BaseFragment).run {
                        it as (Int?)

                        // The null test runs first, so requireActivity is reached only for a real
                        // value.
                        if (it != null && !requireActivity().isFinishing) {
                            requireActivity().runOnUiThread(
                                UiUpdateRunnable(
                                    this,
                                    6,
                                    it
                                )
                            )
                        }
                    }
                }
                5 -> {
                    (target as BaseFragment2).run {
                        it as (Int?)

                        if (it != null && !requireActivity().isFinishing) {
                            requireActivity().runOnUiThread(
                                UiUpdateRunnable(
                                    this,
                                    4,
                                    it
                                )
                            )
                        }
                    }
                }
                6 -> {
                    (target as SpinnerPickerActivity).run {
                        it as (Unit)
                        // The Unit carries no data; any emission closes the picker.
                        finish()
                    }
                }
                7 -> {
                    (target as SpinnerPickerViewModel).run {
                        it as (Int)
                        // The value is the selected row index; both options come from the same row
                        // and either may be null, and an empty relay makes both null instead of
                        // throwing.
                        val dropdownModel = listRelay.value?.get(it)?.dropdownOption
                        val dropdownCryptoModel = listRelay.value?.get(it)?.cryptoDropdownOption
                        // The selection is emitted before the finish signal, so subscribers see
                        // the result before the close request.
                        resultRelay.accept(
                            ActionIntent(
                                EventType.SPINNER_SELECTION,
                                Intent().putExtra(
                                    "OBJECT",
                                    SpinnerOutputModel(
                                        selectedModelRelay.value?.dropDownType,
                                        it,
                                        dropdownModel,
                                        dropdownCryptoModel
                                    )
                                )
                            )
                        )
                        finishRelay.accept(Unit)
                    }
                }
                8 -> {
                    (target as SplashScreenBinding).run {
                        it as (String?)
                        // A null version clears the label.
                        versionNumberText.text = it
                    }
                }
                9 -> {
                    (target as FingerprintActivity).run {
                        it as (Unit)
                        // hostActivity() must return a FragmentActivity or the cast throws; the
                        // callback receives this activity to handle the outcome.
                        fingerprintService.authenticate(
                            activity = hostActivity() as FragmentActivity,
                            callback = FingerprintAuthCallback(this@run)
                        )
                    }
                }
                10 -> {
                    (target as SplashScreenActivity).run {
                        it as (AppVersionCover)

                        showAppVersionDialog(it)
                    }
                }
                11 -> {
                    (target as EmailSignUpFragment).run {
                        it as (AuthLineUserModel?)
                        // The "STRING" extra names the destination screen and "OBJECT" carries the
                        // user model, which may be null.
                        val intent = Intent(requireContext(), LineRegisterActivity::class.java)
                        intent.putExtra("STRING", "LineRegisterActivity")
                        intent.putExtra("OBJECT", it)
                        startActivity(intent)
                    }
                }
                12 -> {
                    (target as VelviVioFragment).run {
                        it as (Currency)
                        // Apply country selection using LocaleManager
                        localeManager.value.applyCountrySelection(requireActivity(), it)
                    }
                }
                13 -> {
                    (target as ResetPasswordFragment).run {
                        it as (Unit)
                        val fragment = LoginFragment()
                        // The new LoginFragment is shown through the host activity's support
                        // fragment manager, not the fragment's child manager.
                        ViewUtils.showFragment(fragment, requireActivity().supportFragmentManager)
                    }
                }
                14 -> {
                    (target as SecuritySettingsViewModel).run {
                        it as (String)
                        newPassword.accept(it)
                    }
                }
                15 -> {
                    (target as CurrencyViewModel).run {
                        it as (Unit)
                        // isProcessing becomes true only when a currency is already selected, and
                        // the list relay changes only when both masterData and its currencyList
                        // are non-null.
                        sessionManager.selectedCurrency?.let { selectedCurrency.accept(it); isProcessing.accept(true) }
                        sessionManager.masterData?.let { data -> data.currencyList?.let { list -> currencyList.accept(list) } }
                    }
                }
                16 -> {
                    (target as SplashViewModel).run {
                        it as (Unit)
                        // Only a stored true triggers a refetch; null or false leaves the splash
                        // state as is.
                        if (forceUpdateSubject.value == true) fetchMasterData()
                    }
                }
                17 -> {
                    (target as FavouriteGameActivity).run {
                        // Only the ArrayList part of the cast is checked at runtime; element types
                        // are not.
                        it as (ArrayList<FavoriteGame>)

                        // With no adapter in the subject the list is dropped.
                        adapterSubject.value?.setItems(it)
                    }
                }
                18 -> {
                    (target as GameFilterActivity).run {
                        it as (ArrayList<Provider>)

                        providerAdapter.value?.setItems(it)
                    }
                }
                19 -> {
                    (target as AuthenticateGameFragment).run {
                        it as (String)
                        var url = it

                        if (!url.startsWith("https://") && !url.startsWith("http://")) {
                            url = "http://$url"
                        }

                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))

                        // startActivity throws ActivityNotFoundException when no app handles the
                        // view intent.
                        startActivity(browserIntent)
                    }
                }
                20 -> {
                    (target as PhotoActionBinding).run {
                        it as (ProductListCover)

                        // A null info clears both texts and passes a null image URI.
                        subtitleText.text = it.info?.productName
                        titleText.text = it.info?.bannerDesc

                        val imageUri: String? = it.info?.banner
                        photoView.setImageURI(imageUri)
                    }
                }
                21 -> {
                    (target as GameSearchViewModel).run {
                        it as (Unit)
                        // A missing search model or keyword sends "", so the relay always gets a
                        // value.
                        searchTextRelay.accept(searchModel.value?.keyword ?: "")
                    }
                }
                22 -> {
                    (target as GameLobbyViewModel).run {
                        it as (Int)
                        // The index is stored even when no type list exists; then selectedGameType
                        // keeps its old value, and loadGameList runs last so it sees both updates.
                        val selectedType = gameTypes.value?.get(it)
                        selectedTypeIndex.accept(it)
                        selectedType?.let { selectedGameType.accept(it) }
                        loadGameList()
                    }
                }
                23 -> {
                    (target as GameNavigationViewModel).run {
                        it as (GameTypeProviderModel)
                        gameModel.accept(it)
                    }
                }
                24 -> {
                    (target as GameLaunchViewModel).run {
                        it as (GameType)
                        gameType.accept(it)
                    }
                }
                25 -> {
                    (target as GameListViewModel2).run {
                        it as (Unit)
                        loadGameList()
                    }
                }
                26 -> {
                    (target as ProductListViewModel).run {
                        it as (Unit)
                        loadProductCover()
                    }
                }
                27 -> {
                    (target as IntroPagerBinding).run {
                        it as (Boolean?)
                        frameContainer.visibility = ViewUtils.toVisibility(it)
                    }
                }
                28 -> {
                    (target as AnnouncementsViewModel).run {
                        it as (Unit)
                        // The stored flag is isLoading with null treated as false, the same test
                        // that sets hasWithdraw.
                        sessionManager.sharedPreference.preferences().edit()
                            .putBoolean("APP_PREFERENCE_SHOWN_DAILY_CHECK_IN", isLoading.value ?: false)
                            .apply()
                        val hasWithdraw = isLoading.value == true
                        // Today's date is formatted as two-digit day, abbreviated month and
                        // four-digit year in the device's default locale.
                        SimpleDateFormat(
                            "dd-MMM-yyyy",
                            Locale.getDefault()
                        ).format(Calendar.getInstance().time).let { today ->
                            val selectedToken: String? =
                                resourceManager.selectString(
                                    ifTrue = today,
                                    ifFalse = "",
                                    condition = hasWithdraw
                                )
                            // Whatever non-null string selectString returns is written to both
                            // lastSessionToken and the saved preference, so the two stay equal.
                            sessionManager.apply {
                                selectedToken?.let {
                                    lastSessionToken = it
                                    sharedPreference.putString("APP_PREFERENCE_DATE_FOR_DAILY_CHECK_IN", it)
                                }
                            }
                        }
                        // refreshEvent fires after the preferences are written; apply() updates
                        // the in-memory values at once and persists them later.
                        refreshEvent.accept(Unit)
                    }
                }
                else -> {
                    (target as PaymentViewModel).run {
                        it as (Unit)

                        // The main list is built in order: locked items, then the session's
                        // visited actions, then a trailing "view_all" entry.
                        val quickActionsList = ArrayList<QuickActions?>()

                        val editableQuickActions =
                            sessionManager.homeCover?.quickActions?.locked ?: ArrayList()
                        val filteredItems = ArrayList<QuickActions?>()
                        filteredItems.addAll(sessionManager.homeCover?.quickActions?.editable ?: ArrayList())

                        val quickVisited = ArrayList<QuickActions?>()
                        quickVisited.addAll(sessionManager.quickActions ?: ArrayList())

                        // The flags are set on the item objects, so the locked list held in
                        // sessionManager.homeCover is changed as well.
                        editableQuickActions.forEach { it?.editable = false }
                        filteredItems.forEach { it?.editable = true }
                        quickVisited.forEach { it?.editable = true }

                        quickActionsList.addAll(editableQuickActions)
                        quickActionsList.addAll(quickVisited)

                        quickActionsList.add(
                            QuickActions(
                                imageUrl = "",
                                name = "view_all",
                                type = "view_all",
                                key = "",
                                editable = true,
                                icon = R.drawable.ic_quick_action_view_all,
                                added = false
                            )
                        )

                        quickActionsAdapterSubject.value?.setItems(quickActionsList)

                        val commonItems = ArrayList<QuickActions?>()
                        // Every editable item whose type equals some visited item's type is
                        // collected, including a pair whose types are both null; e.g. editable
                        // types a, b, c with visited b leave a and c.
                        for (item1 in filteredItems) {
                            for (item2 in quickVisited) {
                                if (item1?.type == item2?.type) {
                                    commonItems.add(item1)
                                }
                            }
                        }

                        // removeAll compares by equals, so every copy of a collected item goes.
                        filteredItems.removeAll(commonItems.toSet())

                        // toSet keeps the first occurrence of equal items in their original order.
                        val uniqueItems = ArrayList(filteredItems.toSet())

                        uniqueItems.forEach {
                            // Every item left in the editable list is marked as not added.
                            it?.added = false
                        }

                        editableAdapterSubject.value?.setItems(uniqueItems)

                        // Handlers are set after the items: a tap in the main list removes an
                        // action, a tap in the editable list adds one; an empty subject gets no
                        // handler.
                        quickActionsAdapterSubject.value?.onItemClick = QuickActionRemover(this)

                        editableAdapterSubject.value?.onItemClick = QuickActionAdder(this)
                    }
                }
            }
    }

    /**
     * Returns true only when the target view consumes the whole committed content, and false when
     * the permission request fails or some content is left over.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoWrapper,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // The target must be a View here, or the cast throws.
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Flag 1: the IME granted read access to the content URI
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                // A failed permission request returns false, reporting to the input method that
                // the commit was not accepted.
                inputContentInfo.inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The opaque info is put in the extras so a content receiver can reach the framework
            // content object.
            val contentInfo = inputContentInfo.inputContentInfo.opaqueInfo as Parcelable
            // A new Bundle is made, or the caller's is copied, so the caller's bundle is never
            // changed.
            val bundle = if (opts == null) Bundle() else Bundle(opts)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
            extras = bundle
        }
        val info = inputContentInfo.inputContentInfo
        // The clip holds the content's description and one item with its content URI.
        val clip = ClipData(info.description, ClipData.Item(info.contentUri))
        val builder: ContentInfoCompat.Builder = if (sdkInt >= 31) {
            ContentInfoCompat.Builder(clip, 2)
        } else {
            ContentInfoCompat.Builder(clip, 2)
        }
        // The link URI may be null.
        builder.setLinkUri(info.linkUri)
        builder.setExtras(extras)
        // performReceiveContent returns whatever part the view did not consume, so null means the
        // whole payload was taken.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }
}
