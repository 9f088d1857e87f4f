/*
 * Relays a source Flowable to each subscriber through an intermediary that passes items and
 * requests through unchanged. The intermediary is itself the Subscription given to the downstream
 * subscriber. On completion, error or cancel, it first swaps its upstream and downstream
 * references for EmptyComponent placeholders and only then delivers the signal. Any later signal
 * or request therefore lands on a no-op object.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EmptyComponent;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableWrapper<T> extends Flowable<T> {

    public final Flowable<T> source;

    public FlowableWrapper(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // Each subscribe call creates a new WrapperSubscriber, so subscribers share no state.
        source.subscribe(new WrapperSubscriber<>(subscriber));
    }


    public static final class WrapperSubscriber<T> implements FlowableSubscriber<T>, Subscription {

        public Subscriber<? super T> downstream;
        public Subscription subscription;

        public WrapperSubscriber(Subscriber<? super T> actual) {
            this.downstream = actual;
        }

        // Both references are replaced with empty placeholders so neither side stays reachable
        @Override
        public void cancel() {
            Subscription subscription = this.subscription;
            this.subscription = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asSubscriber();
            // The local copy is needed because the field has already been replaced by the
            // placeholder when cancel is forwarded upstream.
            subscription.cancel();
        }


        @Override
        public void onSubscribe(Subscription s) {
            // validate refuses a second subscription once one is set, cancelling the newcomer, so
            // downstream.onSubscribe runs at most once.
            if (SubscriptionHelper.validate(subscription, s)) {
                this.subscription = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // The real subscriber is kept in a local before the field is cleared, so the signal
            // still reaches it and no later signal does.
            Subscriber<? super T> actual = this.downstream;
            subscription = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
            actual.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            Subscriber<? super T> actual = this.downstream;
            subscription = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
            actual.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            // This is not guarded; after termination the item goes to the placeholder subscriber.
            downstream.onNext(t);
        }

        @Override
        public void request(long n) {
            // Downstream only gets this object from onSubscribe, after the subscription is set;
            // after termination or cancel the request reaches the empty placeholder.
            subscription.request(n);
        }
    }
}
