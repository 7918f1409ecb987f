package com.evneren.vbnine.module.home.ui.activity

import app.adapter.QuickActionsAdapter
import app.core.ActionIntent
import app.core.EventType
import app.home2.PaymentViewModel
import app.home2.QuickActionAdder
import app.home2.QuickActionRemover
import com.evneren.vbnine.server.response.QuickActions

// The manage screen (ManageQuickActionActivity) on its view model: the first list holds the user's
// actions (bannerState), the second the editable actions not chosen yet (pendingState).

fun PaymentViewModel.bindManageAdapter(adapter: QuickActionsAdapter) = pendingState.accept(adapter)

fun PaymentViewModel.bindQuickActionAdapter(adapter: QuickActionsAdapter) = bannerState.accept(adapter)

/** Set by [QuickActionRemover] and [QuickActionAdder]: a removed or an added action may be saved. */
val PaymentViewModel.saveButtonEnabled get() = isLoading

/**
 * The user's actions are the locked ones (not editable) and then the saved ones; the actions left
 * to add are the editable ones whose type and game type are not saved (every game type's action is
 * of type "game"), each once. A tap in the first list removes an action, a tap in the second adds
 * it.
 */
fun PaymentViewModel.loadQuickActions() {
    val locked = sessionManager.homeCover?.quickActions?.locked.orEmpty()
    val editable = sessionManager.homeCover?.quickActions?.editable.orEmpty()
    val saved = sessionManager.quickActions.orEmpty()

    locked.forEach { it.editable = false }
    saved.forEach { it.editable = true; it.isAdded = true }
    val savedTypes = saved.map { it.type to it.gameType }.toSet()
    val left = editable.filter { (it.type to it.gameType) !in savedTypes }.distinct()
    left.forEach { it.editable = true; it.isAdded = false }

    quickActionList.accept(ArrayList(locked + saved))
    manageList.accept(ArrayList(left))

    bannerState.value?.onItemClick = QuickActionRemover(this)
    pendingState.value?.onItemClick = QuickActionAdder(this)
}

/**
 * Saves the user's editable actions in their order (the locked ones come from the server), tells
 * the rest of the app (the home grid reloads), then signals refreshEvent.
 */
fun PaymentViewModel.sendToServer() {
    val chosen = bannerState.value?.itemList.orEmpty().filter { it.editable == true }
    sessionManager.saveQuickActions(ArrayList<QuickActions>(chosen))
    eventSubscribeManager.post(ActionIntent(EventType.UPDATE_QUICK_ACTION))
    refreshEvent.onNext(Unit)
}
