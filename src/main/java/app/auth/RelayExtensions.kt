package app.auth

import com.jakewharton.rxrelay3.Relay

/** The sign-in view models' relays are fed like subjects: onNext is the relay's accept. */
fun <T : Any> Relay<T>.onNext(value: T) = accept(value)
