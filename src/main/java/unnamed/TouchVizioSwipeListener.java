/*
 * Converts a swipe on the touch pad into a raw key-press event for the adapter's keypressEvents
 * Subject. invoke casts its argument to a SwipeDirection and calls onSwipe. onSwipe hides the
 * swipe hint, then picks the RemoteKeyCode for Left, Right, Top or Bottom. It emits that code as
 * ((codeSet, code), "KEYPRESS"), so this class and the pad-tap listener produce events of the same
 * shape.
 */
package unnamed;

import android.view.View;

import io.reactivex.subjects.Subject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.calbetix.rukutv.common.widget.LsConstraintView;

public final class TouchVizioSwipeListener extends Lambda implements Function1 {
    public final ItemRemoteTouchBinding binding;
    public final RemoteViewAdapter adapter;

    public TouchVizioSwipeListener(ItemRemoteTouchBinding binding, RemoteViewAdapter adapter) {
        // Arity 1 matches the single argument passed to invoke.
        super(1);
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object o) {
        onSwipe((LsConstraintView.SwipeDirection) o);
        return Unit.INSTANCE;
    }

    public final void onSwipe(@NotNull LsConstraintView.SwipeDirection direction) {
        // Hiding happens before the switch, so every swipe hides the hint, whether or not it
        // produces a key.
        View textSwipe = this.binding.textSwipe;
        textSwipe.setVisibility(View.GONE);
        switch (direction) {
            case Left: {
                // The inner pair carries the code set and code of RemoteKeyCode.left, and the
                // outer pair adds the "KEYPRESS" action tag.
                Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents = this.adapter.getKeypressEvents();
                RemoteKeyCode left = RemoteKeyCode.left;
                keypressEvents.onNext(TuplesKt.to(TuplesKt.to(left.getCodeSet(), left.getCode()), "KEYPRESS"));
                return;
            }
            case Right: {
                Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents2 = this.adapter.getKeypressEvents();
                RemoteKeyCode right = RemoteKeyCode.right;
                keypressEvents2.onNext(TuplesKt.to(TuplesKt.to(right.getCodeSet(), right.getCode()), "KEYPRESS"));
                return;
            }
            // Top maps to the up code, in line with the Up key used for a top region elsewhere.
            case Top: {
                Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents3 = this.adapter.getKeypressEvents();
                RemoteKeyCode up = RemoteKeyCode.up;
                keypressEvents3.onNext(TuplesKt.to(TuplesKt.to(up.getCodeSet(), up.getCode()), "KEYPRESS"));
                return;
            }
            case Bottom: {
                Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents4 = this.adapter.getKeypressEvents();
                RemoteKeyCode down = RemoteKeyCode.down;
                keypressEvents4.onNext(TuplesKt.to(TuplesKt.to(down.getCodeSet(), down.getCode()), "KEYPRESS"));
                return;
            }
            // Directions outside these four cases emit nothing.
            default:
                return;
        }
    }
}
