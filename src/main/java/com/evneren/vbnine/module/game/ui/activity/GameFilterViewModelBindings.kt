package com.evneren.vbnine.module.game.ui.activity

import app.callbacks2.CallbackDispatcher
import app.callbacks2.FilterResultHandler
import app.callbacks2.GameLaunchViewModel
import app.callbacks2.GameLobbyViewModel
import app.game.model.GameCategory
import app.model3.GameTypeProviderModel
import app.ui.ViewState
import app.ui.common.toVisibility
import com.evneren.vbnine.server.response.GameProvider
import com.evneren.vbnine.server.response.GameType
import game.binding.GameFilterBinder
import game.binding.GameVendorBinder
import io.reactivex.rxjava3.core.Observable

// The game filter screen (GameFilterActivity) on GameLobbyViewModel.

/**
 * Connects the filter screen: once it is ready the game types are loaded and the starting filter
 * (searchModel) is selected; tapped type and provider rows, the checked sort and the submit button
 * update the selection.
 */
fun GameLobbyViewModel.setupInput(input: GameFilterBinder) {
    subscribe(input.activity.activityCreatedSubject) { loadFilter() }
    subscribe(input.getProviderSelections()) { selectGameType(it) }
    subscribe(input.getSportsSelections()) { selectProvider(it) }
    // RadioGroup.check reports the unchecked button too, and the reports arrive later: the sort is
    // the group's button now (taking each report would check the two in turn without end).
    subscribe(input.checkedChanges()) { _ ->
        sortTypes.value?.getOrNull(input.binding.radioGroup.checkedRadioButtonId)?.let { selectedSort.onNext(it) }
    }
    subscribe(input.submitClicks()) { FilterResultHandler(this, 1).accept(Unit) }
}

/** Lists the session's game types and selects the type, provider and sort of searchModel. */
fun GameLobbyViewModel.loadFilter() {
    val types = ArrayList(sessionManager.gameTypes.values.filterNotNull())
    gameTypes.onNext(types)
    val start = searchModel.value ?: return
    val typeIndex = types.indexOfFirst { it.type == start.gameType?.type }
    if (typeIndex >= 0) selectGameType(typeIndex)
    val providerIndex = gameList.value?.indexOfFirst { it.wallet == start.gameProvider?.wallet } ?: -1
    if (providerIndex >= 0) selectProvider(providerIndex)
    start.sort?.let { selectedSort.onNext(it) }
}

/** The type at [index] becomes the selection, and its providers are listed. */
fun GameLobbyViewModel.selectGameType(index: Int) {
    selectedTypeIndex.onNext(index)
    gameTypes.value?.getOrNull(index)?.let { selectedGameType.onNext(it) }
    loadGameList()
}

/** The provider at [index] becomes the selection. */
fun GameLobbyViewModel.selectProvider(index: Int) {
    val provider = gameList.value?.getOrNull(index) ?: return
    selectedPosition.onNext(index)
    selectedProvider.onNext(provider)
    checkLoginRequirement()
}

val GameLobbyViewModel.gameTypeList: Observable<ArrayList<GameType>> get() = gameTypes
val GameLobbyViewModel.providerList: Observable<ArrayList<GameProvider>> get() = gameList
val GameLobbyViewModel.gameTypeSelectedPosition: Observable<Int> get() = selectedTypeIndex
val GameLobbyViewModel.providerSelectedPosition: Observable<Int> get() = selectedPosition
val GameLobbyViewModel.gameTypeVisibility: Observable<Int> get() = gameTypes.map { it.isNotEmpty().toVisibility() }
val GameLobbyViewModel.providerVisibility: Observable<Int> get() = gameList.map { it.isNotEmpty().toVisibility() }

/** The sort applies to a provider's game list, so it shows only for providers that have one. */
val GameLobbyViewModel.sortVisibility: Observable<Int> get() = isWalletLoginRequired.map { it.toVisibility() }

/** The checked sort; a reset of the list goes back to the first sort (all). */
val GameLobbyViewModel.selectedSortIndex: Observable<Int>
    get() = Observable.merge(selectedSort.map { it.ordinal }, resetEvent.map { GameCategory.ALL.ordinal })

/** The chosen filter, once it has been submitted. */
val GameLobbyViewModel.filterResult: Observable<GameTypeProviderModel>
    get() = refreshEvent.map { GameTypeProviderModel(selectedGameType.value, selectedProvider.value, selectedSort.value) }

// The provider picker (GameVendorActivity) on GameLaunchViewModel.

/** Once the picker is ready its providers are loaded; a tapped row picks that provider. */
fun GameLaunchViewModel.setupInput(input: GameVendorBinder) {
    subscribe(input.activity.activityCreatedSubject) { loadProviders() }
    subscribe(input.getVendorSelections()) { CallbackDispatcher(0, this).accept(it) }
}

/**
 * Lists the providers of gameType, with its name as the title. Whether the member is signed in
 * decides if games that need login may be picked.
 */
fun GameLaunchViewModel.loadProviders() {
    isRestricted.onNext(!sessionManager.userCover?.accessToken.isNullOrEmpty())
    gameType.value?.typeName?.let { searchText.onNext(it) }
    val providers = sessionManager.gameTypes[gameType.value?.type]?.product?.gameList
    if (providers.isNullOrEmpty()) viewState.accept(ViewState.EMPTY) else gameProviders.onNext(providers)
}

val GameLaunchViewModel.providerList: Observable<ArrayList<GameProvider>> get() = gameProviders
val GameLaunchViewModel.toolbarTitle: Observable<String> get() = searchText
val GameLaunchViewModel.selectedProvider: Observable<GameTypeProviderModel> get() = launchGameEvent

/** A type without providers leaves nothing to pick, so the picker closes. */
val GameLaunchViewModel.closeScreen: Observable<Unit>
    get() = viewState.filter { it == ViewState.EMPTY }.map { }
