/*
 * A non-null cause is published to the store's state as an error event. With or without a cause,
 * the store's absolute file path is then removed from the shared active-file set while the
 * class-wide lock is held.
 */
package datastore.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoreCleanupHandler extends Lambda implements Function1 {
	public final SingleProcessDataStore<Object> store;
	
	public StoreCleanupHandler(SingleProcessDataStore<Object> store) {
		super(1);
		this.store = store;
	}
	@Override
	public final Object invoke(Object p1) {

		Throwable throwable=(Throwable) p1;
		if (throwable != null) {
			store.state.setValue(new EventType<>(throwable));
		}
		synchronized (SingleProcessDataStore.lock) {
			SingleProcessDataStore.activeFiles.remove(store.getFile().getAbsolutePath());
		}
		return Unit.INSTANCE;
	}
}
