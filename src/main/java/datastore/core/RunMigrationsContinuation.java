/*
 * Keeps the iterator and other locals of the migration-running coroutine alive across its
 * suspension points. Each resume records the result and sets the sign bit of flags to mark a
 * resumption. It then calls runMigrations again with null arguments and this continuation.
 */
package datastore.core;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.datastore.core.DataMigrationInitializer$Companion", f = "DataMigrationInitializer.kt",
l = {42, 57}, m = "runMigrations")
public final class RunMigrationsContinuation extends ContinuationImpl {
public Serializable savedState;
public Iterator iterator;
public Object result;
public int flags;
public final BaseActivity.Companion companion;

public RunMigrationsContinuation(BaseActivity.Companion companion,
        Continuation<? super RunMigrationsContinuation> continuation) {
    super((Continuation) continuation);
    this.companion = companion;
}

@Override
public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return BaseActivity.Companion.runMigrations(this.companion, null, null, this);
}
}
