/*
 * Carries the store, the current data, the new data and the resume input of the store's
 * transform-and-write coroutine between suspensions. Each resume saves the input and sets the sign
 * bit of flags to mark a resumption. It then calls transformAndWrite on the owner with this
 * continuation and null for the remaining arguments.
 */
package datastore.core;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt",
		l = {402, 410}, m = "transformAndWrite")
public final class TransformAndWriteContinuation extends ContinuationImpl {
  public int flags;
  public SingleProcessDataStore store;
  public Object data;
  public Object newData;
  public Object input;
  public final SingleProcessDataStore<Object> owner;

  public TransformAndWriteContinuation(SingleProcessDataStore<Object> owner, Continuation<? super TransformAndWriteContinuation> continuation) {
    super((Continuation) continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object obj) {
    this.input = obj;
    this.flags |= Integer.MIN_VALUE;
    LinkedHashSet linkedHashSet = SingleProcessDataStore.activeFiles;
    return this.owner.transformAndWrite(this, null, null);
  }
}
