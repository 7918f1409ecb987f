package app.wallet.binding

import com.jakewharton.rxrelay3.Relay

/** The view models hold relays; the dispatchers here push into them with emit. */
@Suppress("UNCHECKED_CAST")
fun <T> Relay<T>.emit(value: T?) = accept(value as T)
