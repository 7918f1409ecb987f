package com.evneren.vbnine.util

import com.google.android.material.slider.Slider
import io.reactivex.rxjava3.core.Observable

/** The values this slider is moved to, by the user or in code; the listener goes when the subscriber disposes. */
fun Slider.valueChanges(): Observable<Float> = Observable.create { emitter ->
    val listener = Slider.OnChangeListener { _, value, _ -> emitter.onNext(value) }
    addOnChangeListener(listener)
    emitter.setCancellable { removeOnChangeListener(listener) }
}
