/*
 * Races several sources and relays only the first one to signal anything (an item, an error or
 * completion), cancelling the others. The sources come from an array or, when the array is null,
 * from an iterable copied into a growing array at subscribe time. With zero sources the subscriber
 * completes at once, and with one it subscribes straight to that source. Otherwise an
 * AmbCoordinator creates one AmbInnerSubscriber per source and hands itself to downstream as its
 * Subscription. The first inner to signal claims the shared winner field, and later requests go
 * only to that inner.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class AmbPublisher<T> extends Flowable<T> {
    /**
     * Used as is when non-null; sourceIterable is read only when this is null.
     */
    public final Publisher<? extends T>[] sources;
    public final Iterable<? extends Publisher<? extends T>> sourceIterable;

    @SuppressWarnings("unchecked")
    public AmbPublisher(Publisher<? extends T>[] sources, Iterable<? extends Publisher<? extends T>> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        int count;
        Publisher<? extends T>[] sources = this.sources;
        if (sources == null) {
            // Starting capacity for copying the iterable; count tracks how many slots are filled.
            sources = new Publisher[8];
            try {
                count = 0;
                for (Publisher<? extends T> p : sourceIterable) {
                    // A null element ends the subscription with an error, and no source, including
                    // those already copied, is ever subscribed.
                    if (p == null) {
                        EmptySubscription.error(new NullPointerException("One of the sources is null"), s);
                        return;
                    }
                    if (count == sources.length) {
                        // Grows by a quarter: capacity 8 becomes 10, then 12, then 15.
                        Publisher<? extends T>[] b = new Publisher[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }
                    sources[count++] = p;
                }
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other failure of the iterable is sent to s as an
                // error.
                Exceptions.throwIfFatal(e);
                EmptySubscription.error(e, s);
                return;
            }
        } else {
            count = sources.length;
        }

        // Zero sources complete at once; one source needs no race and gets s directly.
        if (count == 0) {
            EmptySubscription.complete(s);
            return;
        } else if (count == 1) {
            sources[0].subscribe(s);
            return;
        }

        AmbCoordinator<T> ac = new AmbCoordinator<T>(s, count);
        ac.subscribeAll(sources);
    }

    public static final class AmbCoordinator<T> implements Subscription {
        public final Subscriber<? super T> downstream;

        public final AmbInnerSubscriber<T>[] subscribers;

        // 0 while undecided, the 1-based index of the winning source, or -1 once cancelled
        public final AtomicInteger winner = new AtomicInteger();

        public AmbCoordinator(Subscriber<? super T> actual, int count) {
            this.downstream = actual;
            @SuppressWarnings("unchecked")
            AmbInnerSubscriber<T>[] a = new AmbInnerSubscriber[count];
            this.subscribers = a;
        }

        /**
         * Inner subscribers exist before downstream.onSubscribe runs, so requests made inside that
         * call reach every inner.
         */
        public void subscribeAll(Publisher<? extends T>[] sources) {
            AmbInnerSubscriber<T>[] as = subscribers;
            int len = as.length;
            for (int i = 0; i < len; i++) {
                as[i] = new AmbInnerSubscriber<T>(this, i + 1, downstream);
            }
            winner.lazySet(0); // publishes the inner subscribers
            downstream.onSubscribe(this);
            for (int i = 0; i < len; i++) {
                // A source may signal synchronously while being subscribed, or downstream may
                // cancel; either makes winner non-zero, and the remaining sources are then never
                // subscribed.
                if (winner.get() != 0) {
                    return;
                }

                sources[i].subscribe(as[i]);
            }
        }

        /**
         * The compareAndSet lets only one index move winner from 0; that caller cancels every
         * other inner and gets true, while a late caller or a call after cancel (winner -1) gets
         * false.
         */
        public boolean win(int index) {
            int w = winner.get();
            if (w == 0) {
                if (winner.compareAndSet(0, index)) {
                    AmbInnerSubscriber<T>[] a = subscribers;
                    int n = a.length;
                    for (int i = 0; i < n; i++) {
                        if (i + 1 != index) {
                            a[i].cancel();
                        }
                    }
                    return true;
                }
                return false;
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void cancel() {
            if (winner.get() != -1) {
                winner.lazySet(-1);

                for (AmbInnerSubscriber<T> a : subscribers) {
                    a.cancel();
                }
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                int w = winner.get();
                if (w > 0) {
                    subscribers[w - 1].request(n);
                } else if (w == 0) {
                    for (AmbInnerSubscriber<T> a : subscribers) {
                        a.request(n);
                    }
                }
            }
        }
    }

    /**
     * Holds the upstream Subscription in the AtomicReference; requested accumulates demand that
     * arrives before onSubscribe.
     */
    public static final class AmbInnerSubscriber<T> extends AtomicReference<Subscription>
            implements FlowableSubscriber<T>, Subscription {

        public static final long serialVersionUID = -1185974347409665484L;

        public final int index;

        public final AmbCoordinator<T> parent;

        public final Subscriber<? super T> downstream;

        public final AtomicLong requested;

        /**
         * Plain field read and written only by this inner's own signal methods; once true, later
         * signals skip the race.
         */
        public boolean won;

        public AmbInnerSubscriber(AmbCoordinator<T> parent, int index, Subscriber<? super T> downstream) {
            this.requested = new AtomicLong();
            this.parent = parent;
            this.index = index;
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(this);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Stores the subscription once and forwards any demand already held in requested.
            SubscriptionHelper.deferredSetOnce(this, requested, s);
        }

        @Override
        public void onNext(T t) {
            // Any first signal enters the race; a loser cancels its own upstream and drops the
            // item.
            if (won) {
                downstream.onNext(t);
            } else if (parent.win(index)) {
                won = true;
                downstream.onNext(t);
            } else {
                get().cancel();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (won) {
                downstream.onError(t);
            } else if (parent.win(index)) {
                won = true;
                downstream.onError(t);
            } else {
                get().cancel();
                // A losing error cannot reach downstream, which belongs to the winner, so it goes
                // to the global error handler.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (won) {
                downstream.onComplete();
            } else if (parent.win(index)) {
                won = true;
                downstream.onComplete();
            } else {
                get().cancel();
            }
        }

        @Override
        public void request(long n) {
            // Before onSubscribe the amount is added to requested; afterwards it goes straight
            // upstream.
            SubscriptionHelper.deferredRequest(this, requested, n);
        }
    }
}
