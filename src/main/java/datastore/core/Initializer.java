/*
 * Declares a suspending initialization step that takes an API and a continuation.
 */
package datastore.core;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface Initializer<T> {

    Object init(@NotNull MainViewModel2 api, @NotNull Continuation completion);
}
