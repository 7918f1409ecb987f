package app.ui

import com.evneren.vbnine.server.retrofit.RetrofitConfig

/** The name Function1Consumer uses for [RetrofitConfig.Companion.invokeConsumer]. */
fun RetrofitConfig.Companion.handleError(function: (Any?) -> Any?, value: Any?) = invokeConsumer(function, value)
