/*
 * Declares the app's four Koin modules as values of one object; they take effect only once a Koin
 * start-up loads them. Each single is built on its first request and then shared for the
 * container's life, and each viewModel is built once per ViewModelStoreOwner. Most definitions
 * hand the Koin scope and the injection parameters to a builder function, which resolves its own
 * dependencies from the scope, so the order of lines inside a module does not matter.
 */
package app.ui

import app.auth.SplashScreenViewModel
import app.core.AesDecryptor
import app.core.AnalyticsLogger
import app.core.AppInfo
import app.core.ConnectivityChecker
import app.core.DeviceUuidManager
import app.core.EventBus
import app.core.OneSignalManager
import app.core.ResourceProvider
import app.core.SessionManager
import app.preference.AndroidContextHolder
import app.preference.AppsFlyerPreference
import app.preference.FirebasePreference
import app.preference.SecurityPreference
import app.repository.Analytics
import app.repository.MainRepository
import app.repository.NetworkClient
import com.evneren.vbnine.server.retrofit.RetrofitConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's Koin modules, each built from the definitions in this package. */
object AppModules {

    /** Preferences, the session and the device. */
    val coreModule = module {
        // The cast sets the binding type: Koin registers a definition under the lambda's result
        // type, so without the cast get<AndroidContextHolder>() would find no definition.
        single { AndroidContextDefinition(this, it) as AndroidContextHolder }
        single { AndroidContextSingleton(this, it) }
        single { AndroidContextProvider(this, it) }
        single { contextProviderDefinition(this, it) }
        single { repositoryDefinition(this, it) }
        single { ContextFactory(this, it) as AppInfo }
        single { ContextInfoFactory(this, it) }
        single { AndroidContextFactory(this, it) as ResourceProvider }
        single { DefaultSingleDefinition(this, it) }
        // There is one EventBus for the whole app, so a SPINNER_SELECTION that
        // SpinnerPickerViewModel publishes reaches any screen subscribed on the same instance,
        // such as the add-bank form's kind 1 input.
        single { SingleDefinitionOne(this, it) as EventBus }
        single { AndroidContextFactory2(this, it) }
        single { CacheStoreFactory(this, it) }
        single { ContextDataFactory(this, it) }
        single { ContextServiceFactory(this, it) }
        single { ContextSingleDefinition(this, it) }
        single { ServiceBindingFactory(this, it) }
        // Binds under AppsFlyerEventLogger, the receiver type of the deposit event extensions.
        single { NetworkDefinition(this, it) as app.core.AppsFlyerEventLogger }
        single { RepositoryFactory(this, it) as app.core.LocaleManager }
        single { SingleDefinitionTwo(this, it) as app.core.StorageHolder }
    }

    /** The backend: its repositories and the call runner. */
    val clientModule = module {
        single { DefaultObjectSingleFactory(this, it) }
        single { LocalRepositoryFactory(this, it) }
        single { SimpleSingleDefinition(this, it) }
        single { CoreRepositoryFactory(this, it) }
        // NetworkClient and Analytics have no fields, yet as singles every view model that asks
        // for them gets the same instance.
        single { SingletonStateDefinition(this, it) as NetworkClient }
        single { SimpleFactory(this, it) as Analytics }
        // RetrofitConfig, too, is reachable only under the cast type.
        single { RetrofitConfigFactory(this, it) as RetrofitConfig }
    }

    /** The screens' view models. */
    val factoryModule = module {
        // Each get() is resolved by the constructor parameter's type when the view model is
        // created; a type with no definition in the loaded modules makes the first request for
        // this view model throw.
        viewModel { SplashScreenViewModel(get(), get(), get()) }
        // Its one get() must resolve to an Application, the type its constructor takes.
        viewModel { app.spinner.SpinnerPickerViewModel(get()) }
        // Passes a ready-made definition value instead of a lambda; it is registered like the
        // others.
        viewModel(definition = com.evneren.vbnine.module.main.ui.viewmodel.changeDisplayFontSizeViewModelDefinition)
        viewModel { app.callbacks2.ChangePasswordViewModel(get(), get(), get()) }
        // From here on each builder gets the scope and the parameters given at injection, so a
        // screen can pass values into its view model through parametersOf.
        viewModel { AccountViewModelFactory(this, it) }
        viewModel { AltViewModelFactory(this, it) }
        viewModel { AppViewModelFactory(this, it) }
        viewModel { ApplicationViewModelDefinition2(this, it) }
        viewModel { ApplicationViewModelDefinition3(this, it) }
        viewModel { ApplicationViewModelDefinitionB(this, it) }
        viewModel { ApplicationViewModelFactory2(this, it) }
        viewModel { BonusViewModelFactory(this, it) }
        viewModel { ChatViewModelFactory(this, it) }
        viewModel { ContextViewModelFactoryB(this, it) }
        viewModel { dataViewModelDefinition(this, it) }
        viewModel { DepositViewModelFactory(this, it) }
        viewModel { GameViewModelFactory(this, it) }
        viewModel { LoginViewModelFactory(this, it) }
        viewModel { MainViewModelFactory(this, it) }
        viewModel { MultiDependencyViewModelDefinition(this, it) }
        viewModel { MultiDependencyViewModelDefinition2(this, it) }
        viewModel { PairViewModelDefinition(this, it) }
        viewModel { PairedViewModelDefinition(this, it) }
        viewModel { ProfileViewModelFactory(this, it) }
        viewModel { ProfileViewModelFactory2(this, it) }
        viewModel { QuadViewModelDefinition(this, it) }
        viewModel { RootViewModelFactory(this, it) }
        viewModel { screenViewModelDefinition(this, it) }
        viewModel { SecondaryViewModelFactory(this, it) }
        viewModel { SessionViewModelFactory(this, it) }
        viewModel { SessionViewModelFactory2(this, it) }
        viewModel { SettingsViewModelFactory(this, it) }
        viewModel { simpleViewModelDefinition(this, it) }
        viewModel { SplashViewModelFactory(this, it) }
        viewModel { TransactionViewModelDefinition(this, it) }
        viewModel { UserViewModelFactory(this, it) }
        viewModel { ViewModelFactoryD(this, it) }
        viewModel { ViewModelFactoryE(this, it) }
        // The casts that follow bind each view model under the class a screen's viewModel<T>()
        // asks for; a cast to the wrong type fails with ClassCastException only when that screen
        // first requests the view model.
        viewModel { ApplicationViewModelDefinition(this, it) as app.callbacks2.ProductListViewModel }
        viewModel { elvis(this, it) as app.transfer.PaymentViewModel }
        viewModel { MainViewModelDefinition(this, it) as app.transfer.HistoryViewModel }
        viewModel { OrderViewModelFactory(this, it) as app.drawer.PromotionViewModel }
        viewModel { ProductViewModelFactory(this, it) as app.drawer.BlogArticlesViewModel }
        viewModel { ProfileViewModelDefinition(this, it) as app.auth.LineLoginViewModel }
        viewModel { ReferralViewModelDefinition(this, it) as app.transfer.DepositViewModel }
        viewModel { SessionViewModelDefinition(this, it) as app.drawer.BlogCategoryViewModel }
        viewModel { SettingsViewModelDefinition(this, it) as app.auth.CurrencyViewModel }
        viewModel { SplashViewModelDefinition(this, it) as app.account.VerifyRewardViewModel }
        viewModel { TransferViewModelDefinition(this, it) as app.account.ResendCodeViewModel }
        viewModel { ViewModelDefinitionEight(this, it) as app.home2.HomeViewModel }
        viewModel { ViewModelDefinitionFive(this, it) as app.home2.HomeViewModel2 }
        viewModel { ViewModelDefinitionFour(this, it) as app.transfer.PreTransferViewModel }
        viewModel { ViewModelDefinitionOne(this, it) as app.transfer.AutoTransferViewModel }
        viewModel { ViewModelDefinitionSeven(this, it) as app.transfer.TransferFormViewModel }
        viewModel { ViewModelDefinitionSix(this, it) as app.drawer.UserInfoViewModel }
        viewModel { ViewModelDefinitionThree(this, it) as app.auth.ResetPasswordViewModel }
        viewModel { ViewModelDefinitionTwo(this, it) as app.drawer.DrawerViewModel }
        // This is the view model whose inputs AmountObserver and TransferActionObserver handle by
        // index.
        viewModel { WalletViewModelDefinition(this, it) as app.transfer.AutoTransferViewModel2 }
        viewModel { WalletViewModelFactory(this, it) as app.drawer.SecurityViewModel }
    }

    /** Connectivity, push and analytics. */
    val networkModule = module {
        single { ContextServiceFactory2(this, it) }
        single { ControllerSingleFactory(this, it) }
        // Bound as AnalyticsLogger, so the logger is shared app-wide through this one instance.
        single { SessionDefinition(this, it) as AnalyticsLogger }
    }
}
