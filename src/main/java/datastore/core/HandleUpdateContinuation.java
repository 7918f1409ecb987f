/*
 * Holds the locals of the store's update-handling coroutine across its suspension points. On each
 * resume it saves the incoming result and re-enters handleUpdate with a null second argument and
 * itself as the continuation.
 */
package datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt",
		l = {276, 281, 284}, m = "handleUpdate")
public final class HandleUpdateContinuation extends ContinuationImpl {
	public Object input;
	public Object data;
	public mi.p_2 transform;
	public int flags;
	public SingleProcessDataStore store;
	public final SingleProcessDataStore<Object> owner;

	public HandleUpdateContinuation(SingleProcessDataStore<Object> owner, Continuation<? super HandleUpdateContinuation> continuation) {
		super((Continuation) continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(@NotNull Object obj) {
		this.input = obj;
		// Setting the sign bit of the label field marks the call as a resumption rather than a
		// fresh start, following the Kotlin coroutine convention.
		this.flags |= Integer.MIN_VALUE;
		return SingleProcessDataStore.handleUpdate(this.owner, null, this);
	}
}
