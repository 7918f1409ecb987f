/*
 * Exposes a data stream and a suspending update that takes a transform function and a completion
 * continuation.
 */
package datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface StoreApi<T> {

    @NotNull
    pi.b_2<T> getData();

    Object update(@NotNull Function2<? super T, ? super Continuation<? super T>, ?> transform,
            @NotNull Continuation<? super T> completion);

}
