/*
 * Callback that receives an array of Reactive Streams subscribers.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface ArrayConsumer<T>
{
    void accept( Subscriber<? super T>[] t );
}
