/*
 * Collects Rx disposables and disposes all of them when its lifecycle owner reaches one chosen
 * event. It registers itself as an observer on construction. Disposing removes that observer
 * before the underlying CompositeDisposable is disposed.
 */
package com.evneren.vbnine.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

class DisposeBag(owner: LifecycleOwner, event: Lifecycle.Event) : Disposable, DisposableContainer,
    LifecycleEventObserver {

    private val disposeEvent = event

    private val active = true
    /**
     * Created on first use; isDisposed also creates it, so an unused bag reports false.
     */
    private val disposables = lazy { CompositeDisposable() }
    private val lifecycle = owner.lifecycle

    init {
        lifecycle.addObserver(this)
    }

    override fun add(d: Disposable): Boolean = disposables.value.add(d)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!active) return
        // Disposes only when the event equals the chosen one and is pause, stop or destroy, so a
        // bag built with ON_START or ON_RESUME is never disposed by the lifecycle.
        if (event == Lifecycle.Event.ON_PAUSE && event == disposeEvent ||
            event == Lifecycle.Event.ON_STOP && event == disposeEvent ||
            event == Lifecycle.Event.ON_DESTROY && event == disposeEvent
        ) {
            this@DisposeBag.dispose()
        }
    }

    override fun remove(d: Disposable): Boolean = disposables.value.remove(d)

    override fun dispose() {
        lifecycle.removeObserver(this)
        disposables.value.dispose()
    }

    override fun isDisposed(): Boolean = disposables.value.isDisposed

    override fun delete(d: Disposable): Boolean = disposables.value.delete(d)
}
