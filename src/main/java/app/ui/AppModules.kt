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
        single { AndroidContextDefinition(this, it) as AndroidContextHolder }
        single { AndroidContextSingleton(this, it) }
        single { AndroidContextProvider(this, it) }
        single { contextProviderDefinition(this, it) }
        single { repositoryDefinition(this, it) }
        single { ContextFactory(this, it) as AppInfo }
        single { ContextInfoFactory(this, it) }
        single { AndroidContextFactory(this, it) as ResourceProvider }
        single { DefaultSingleDefinition(this, it) }
        single { SingleDefinitionOne(this, it) as EventBus }
    }

    /** The backend: its repositories and the call runner. */
    val clientModule = module {
        single { DefaultObjectSingleFactory(this, it) }
        single { LocalRepositoryFactory(this, it) }
        single { SimpleSingleDefinition(this, it) }
        single { CoreRepositoryFactory(this, it) }
        single { SingletonStateDefinition(this, it) as NetworkClient }
        single { SimpleFactory(this, it) as Analytics }
        single { RetrofitConfigFactory(this, it) as RetrofitConfig }
    }

    /** The screens' view models. */
    val factoryModule = module {
        viewModel { SplashScreenViewModel(get(), get(), get()) }
    }

    /** Connectivity, push and analytics. */
    val networkModule = module {
        single { ContextServiceFactory2(this, it) }
        single { ControllerSingleFactory(this, it) }
        single { SessionDefinition(this, it) as AnalyticsLogger }
    }
}
