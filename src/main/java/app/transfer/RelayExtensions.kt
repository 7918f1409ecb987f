package app.transfer

import app.ui.common.formatAmount
import com.jakewharton.rxrelay3.Relay

/** The view models here hold relays; the handlers push into them with onNext. */
@Suppress("UNCHECKED_CAST")
fun <T> Relay<T>.onNext(value: T?) = accept(value as T)

/** An amount as the deposit form shows it, e.g. "1,234.50". */
fun Double.formatAmount(): String = formatAmount(this)
