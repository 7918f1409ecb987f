/*
 * Keeps the locals of the init API's updateData coroutine, including current data, a lock, a
 * writer and the store, across its suspension points. On resume it stores the result and sets the
 * sign bit of flags to mark a resumption. It then calls updateData again with a null first
 * argument and itself.
 */
package datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore$readAndInit$api$1", f =
"SingleProcessDataStore.kt", l = {503, 337, 339}, m = "updateData")
public final class UpdateDataContinuation extends ContinuationImpl {
	public Object currentData;
	public Object result;
	public int flags;
	public Object state;
	public Object lock;
	public di.u_2 writer;
	public SingleProcessDataStore store;
	public final SingleProcessDataStore.ReadAndInitApi api;

	public UpdateDataContinuation(SingleProcessDataStore.ReadAndInitApi api, Continuation<?
		super UpdateDataContinuation> continuation) {
		super((Continuation) continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		this.flags |= Integer.MIN_VALUE;
		return this.api.updateData(null, this);
	}
}
