/*
 * Runs the cancel callback with the given cause and then closes the binding's buffered channel
 * with that cause. It then drains every element still queued, passing each one, with the cause, to
 * the undelivered-element callback. Every channel step is a lock-free loop over atomic field
 * updaters, so it can interleave with concurrent senders and receivers. Only the call whose
 * compare-and-set installs the cause goes on to run the registered close handler.
 */
package datastore.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mi.m2_2;

public final class ChannelCloseHandler extends Lambda implements Function1 {
public final Function1<Throwable, Unit> onCancel;
public final LineRegisterBinding<Object> channel;
public final Function2<Object, Throwable, Unit> onUndelivered;

public ChannelCloseHandler(StoreCleanupHandler onCancel,
        LineRegisterBinding channel, SessionData onUndelivered) {
    super(1);
    this.onCancel = onCancel;
    this.channel = channel;
    this.onUndelivered = (Function2<Object, Throwable, Unit>) (Function2) onUndelivered;
}

@Override
public final Object invoke(Object p1) {
    Throwable it = (Throwable) p1;
    onCancel.invoke(it);
    LineRegisterBinding<Object> binding = this.channel;
    oi.a_2 receivers = binding.bufferedChannel;
    // close the channel with the given cause unless a cause is already set
    ri.y_2 noCloseCause = oi.d_2.r;
    boolean closedByThis;
    while (true) {
        AtomicReferenceFieldUpdater closeCauseUpdater = oi.a_2.k;
        // If the compare-and-set fails while the field still holds the no-cause marker, the loop
        // retries. Once any other cause is there, this call leaves it alone and does not own the
        // close.
        if (closeCauseUpdater.compareAndSet(receivers, noCloseCause, it)) {
            closedByThis = true;
            break;
        }
        if (closeCauseUpdater.get(receivers) != noCloseCause) {
            closedByThis = false;
            break;
        }
    }
    // mark the channel closed, or cancelled if cancellation has already started
    AtomicLongFieldUpdater sendersUpdater;
    long current;
    long counter;
    int status;
    do {
        sendersUpdater = oi.a_2.d;
        current = sendersUpdater.get(receivers);
        // The top 4 bits hold a status and the low 60 bits a counter. Status 0 becomes 2, status 1
        // becomes 3, and any other status leaves the loop without a change. For example, (1L <<
        // 60) + 7 is replaced by 7 + (3L << 60).
        int closeStatus = (int) (current >> 60);
        if (closeStatus != 0) {
            if (closeStatus != 1) {
                break;
            }
            counter = current & 0xfffffffffffffffL;
            status = 3;
        } else {
            counter = current & 0xfffffffffffffffL;
            status = 2;
        }
    } while (!sendersUpdater.compareAndSet(receivers, current, counter + ((long) status << 60)));
    receivers.g();
    if (closedByThis) {
        // run the registered close handler once
        closeHandler:
        while (true) {
            AtomicReferenceFieldUpdater closeHandlerUpdater = oi.a_2.l;
            Object handler = closeHandlerUpdater.get(receivers);
            // The marker chosen depends on whether a handler was present. The handler is invoked
            // only after a successful swap over a non-null value.
            ri.y_2 marker = handler == null ? oi.d_2.p : oi.d_2.q;
            while (true) {
                boolean updated;
                if (closeHandlerUpdater.compareAndSet(receivers, handler, marker)) {
                    updated = true;
                } else {
                    // If a swap fails but the value is unchanged, it is retried in place. If the
                    // value changed, control returns to reread the slot and choose the marker
                    // again.
                    if (closeHandlerUpdater.get(receivers) == handler) {
                        continue;
                    }
                    updated = false;
                }
                if (updated) {
                    if (handler == null) {
                        break closeHandler;
                    }
                    di.y_2.b(1, handler);
                    ((Function1) handler).invoke(receivers.l());
                    break closeHandler;
                }
                break;
            }
        }
    }
    // pass every element still queued to the undelivered-element callback
    Unit unit;
    do {
        oi.a_2 senders = binding.bufferedChannel;
        AtomicLongFieldUpdater receiversUpdater = oi.a_2.e;
        long receiversCount = receiversUpdater.get(senders);
        long sendersAndStatus = oi.a_2.d.get(senders);
        Object element;
        receive: {
            if (senders.q(true, sendersAndStatus)) {
                Throwable cause = senders.l();
                element = new oi.g_2.a_2(cause);
            } else {
                oi.g_2.b_2 failed = oi.g_2.b;
                // Only when fewer elements have been received than the send counter's low 60 bits
                // does the pass try to take a cell. Otherwise it ends with the failed marker.
                if (receiversCount < (sendersAndStatus & 0xfffffffffffffffL)) {
                    ri.y_2 waiter = oi.d_2.k;
                    oi.h_2 segment = (oi.h_2) oi.a_2.i.get(senders);
                    while (true) {
                        if (senders.q(true, oi.a_2.d.get(senders))) {
                            Throwable cause = senders.l();
                            element = new oi.g_2.a_2(cause);
                            break receive;
                        }
                        // The claimed index splits into a segment id and a cell. If the segment
                        // size were 32, index 70 would give segment 2, cell 6.
                        long index = receiversUpdater.getAndIncrement(senders);
                        long segmentSize = oi.d_2.b;
                        long segmentId = index / segmentSize;
                        int cell = (int) (index % segmentSize);
                        // A null result from the segment lookup makes the loop claim a fresh
                        // index.
                        if (segment.i != segmentId) {
                            oi.h_2 found = senders.j(segmentId, segment);
                            if (found == null) {
                                continue;
                            }
                            segment = found;
                        }
                        element = senders.x(segment, cell, index, waiter);
                        // One marker ends the pass with no element after cleanup, a second retries
                        // with a new index, and a third is rejected as an impossible state. Any
                        // other value is a real element.
                        if (element == oi.d_2.m) {
                            m2_2 cancellable;
                            if ((Object) waiter instanceof m2_2) {
                                cancellable = (m2_2) (Object) waiter;
                            } else {
                                cancellable = null;
                            }
                            if (cancellable != null) {
                                cancellable.a(segment, cell);
                            }
                            senders.z(index);
                            segment.h();
                            break;
                        }
                        if (element == oi.d_2.o) {
                            if (index < senders.o()) {
                                segment.a();
                            }
                            continue;
                        }
                        if (element == oi.d_2.n) {
                            throw new IllegalStateException("unexpected".toString());
                        }
                        segment.a();
                        break receive;
                    }
                }
                element = failed;
            }
        }
        // The failed marker becomes null and ends the drain. Any other element is passed to
        // onUndelivered with the cause, and the loop runs again.
        if (element instanceof oi.g_2.b_2) {
            element = null;
        }
        if (element == null) {
            unit = null;
        } else {
            onUndelivered.invoke(element, it);
            unit = Unit.INSTANCE;
        }
    } while (unit != null);
    return Unit.INSTANCE;
}
}
