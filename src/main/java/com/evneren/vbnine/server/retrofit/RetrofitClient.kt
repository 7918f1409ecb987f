/*
 * Builds Retrofit service proxies whose base URL comes from reactive holders and whose OkHttp
 * client adds auth, locale, currency and device headers to every request. setApiEndPoint pushes
 * remote-config values into the holders and getServerUrl reads their current values, so it must
 * run before retrofitProvider for a service to target the new host. The interceptor reads the
 * session and preferences on each request, so token or currency changes apply without rebuilding
 * services.
 */
package com.evneren.vbnine.server.retrofit

import com.evneren.vbnine.server.remote_config.RemoteConfigModel
import com.evneren.vbnine.server.response.Currency
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import app.core.AppInfo
import app.core.ConnectivityChecker
import app.core.SessionManager
import app.preference.AndroidContextHolder
import app.ui.common.createDefaultSubject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient : KoinComponent {

    private val _apiEndpointStaging: BehaviorSubject<String> = createDefaultSubject("https://staging.example/")
    private val _apiEndpointProduction: BehaviorSubject<String> = createDefaultSubject("https://api.example/")
    private val _apiVersion: BehaviorSubject<String> = createDefaultSubject("v1.0.0")


    /**
     * Koin resolves these lazily on first access, which happens inside the interceptor, so Koin
     * must be started before the first request is sent.
     */
    private val sharedPreference: AndroidContextHolder by inject()
    private val deviceManager: AppInfo by inject()
    private val networkManager: ConnectivityChecker by inject()
    private val sessionManager: SessionManager by inject()

    private fun getLogInterceptor() = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    private fun okHttpClient(): OkHttpClient {
        return OkHttpClient().newBuilder().apply {
            addInterceptor { chain ->

                val original: Request = chain.request()
                val request: Request.Builder = original.newBuilder()

                val token: String? = sessionManager.userCover?.accessToken

                val gson = Gson()


                val countryAndCurrencyString = sharedPreference.getString("SELECTED_COUNTRY_AND_CURRENCY")

                // When nothing usable is parsed, the result or its fields are null and the
                // defaults below apply, so with no stored selection the headers carry lang "en"
                // and cur "MYR".
                val data = gson.fromJson(countryAndCurrencyString, Currency::class.java)

                val languageKey = data?.selectedLanguage ?: "en"
                val currencyString = data?.currency ?: "MYR"

                // addHeader appends rather than replaces, so a header the caller already set stays
                // and this value is sent as well.
                request.addHeader(
                    "Content-Type",
                    "application/x-www-form-urlencoded"
                )
                request.addHeader(
                    "Accept",
                    "application/json"
                )



                // Only a non-blank token adds the Bearer header; with no session or a blank token
                // the request goes out without Authorization.
                if (token.isNullOrBlank().not()) {
                    request.addHeader(
                        "Authorization",
                        "Bearer $token"
                    )
                }
                request.addHeader("lang", "$languageKey")
                request.addHeader(
                    "cur",
                    "$currencyString"
                )
                request.addHeader(
                    "os",
                    "${
                        deviceManager.platform
                    }"
                )
                request.addHeader(
                    "os-version",

                    "${
                        deviceManager.osVersion
                    }"
                )
                request.addHeader(
                    "app-version",
                    "v2.4.0 (11)"
                )
                request.addHeader(
                    "device-model",

                    "${AppInfo.deviceModel()}"

                )
                request.addHeader(
                    "ip",
                    "${networkManager.networkIpAddress}"
                )

                request.addHeader(
                    "is-appsflyer",
                    "false"
                )
                request.method(original.method, original.body)
                chain.proceed(request.build())
            }

            addInterceptor(getLogInterceptor())
            connectTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    fun <T> retrofitProvider(serviceClass: Class<T>): T {

        // The base URL and a fresh OkHttp client are taken once here, so later setApiEndPoint
        // calls do not reach services already created.
        return Retrofit.Builder()
            .baseUrl(getServerUrl())
            .client(okHttpClient())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").serializeNulls().create()
                )
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(
                serviceClass
            )
    }


    fun getServerUrl(): String {
         return  _apiEndpointProduction.value + "api/" + _apiVersion.value + "/"
    }


    fun setApiEndPoint(model: RemoteConfigModel) {

        val protocol = model.protocols?.normal
        val domain = model.domain?.normal
        val baseUrl =
            if (protocol != null && domain != null) protocol + domain else null

        if (baseUrl != null) _apiEndpointProduction.onNext(baseUrl)


        // The version updates independently of the endpoint, so a config may change one without
        // the other.
        model.apiVersion?.normal?.let { _apiVersion.onNext(it) }

    }
}
