/*
 * Hit-tests a touch point against five pad regions and emits a raw key-press event instead of a
 * RemoteKey. invoke casts its argument to a Pair of floats and calls onTouchPoint. That method
 * checks center, start, top, end and bottom in that order. For the first region that contains the
 * point, it builds a nested pair from a RemoteKeyCode's code set and code, tags it "KEYPRESS", and
 * pushes it to the adapter's keypressEvents Subject. Only one event is sent per touch.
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

public final class PressVizioTouchListener extends Lambda implements Function1 {
    public final ItemRemotePressVizioBinding binding;
    public final RemoteViewAdapter adapter;

    public PressVizioTouchListener(ItemRemotePressVizioBinding binding, RemoteViewAdapter adapter) {
        // The arity of 1 given to the Lambda base class matches invoke's one argument.
        super(1);
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object o) {
        onTouchPoint((Pair) o);
        return Unit.INSTANCE;
    }

    public final void onTouchPoint(@NotNull Pair<Float, Float> pair) {
        float floatValue = pair.getFirst().floatValue();
        float floatValue2 = pair.getSecond().floatValue();
        View viewCenterPress = this.binding.viewCenterPress;
        // The coordinates are truncated to int, so (12.7, 30.2) is tested as (12, 30). Because
        // center is tested first, it wins wherever regions overlap.
        if (AppExtKt.isPointInView(viewCenterPress, (int) floatValue, (int) floatValue2)) {
            // The event has the shape ((codeSet, code), action). The outer pair's second element
            // here is always the literal "KEYPRESS".
            Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents = this.adapter.getKeypressEvents();
            RemoteKeyCode ok = RemoteKeyCode.ok;
            // TuplesKt.to builds the inner pair from the center key's code set and code, then
            // wraps it with the action string.
            keypressEvents.onNext(TuplesKt.to(TuplesKt.to(ok.getCodeSet(), ok.getCode()), "KEYPRESS"));
            return;
        }
        View viewStartPress = this.binding.viewStartPress;
        if (AppExtKt.isPointInView(viewStartPress, (int) floatValue, (int) floatValue2)) {
            Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents2 = this.adapter.getKeypressEvents();
            RemoteKeyCode left = RemoteKeyCode.left;
            keypressEvents2.onNext(TuplesKt.to(TuplesKt.to(left.getCodeSet(), left.getCode()), "KEYPRESS"));
            return;
        }
        View viewTopPress = this.binding.viewTopPress;
        if (AppExtKt.isPointInView(viewTopPress, (int) floatValue, (int) floatValue2)) {
            Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents3 = this.adapter.getKeypressEvents();
            RemoteKeyCode up = RemoteKeyCode.up;
            keypressEvents3.onNext(TuplesKt.to(TuplesKt.to(up.getCodeSet(), up.getCode()), "KEYPRESS"));
            return;
        }
        View viewEndPress = this.binding.viewEndPress;
        if (AppExtKt.isPointInView(viewEndPress, (int) floatValue, (int) floatValue2)) {
            Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents4 = this.adapter.getKeypressEvents();
            RemoteKeyCode right = RemoteKeyCode.right;
            keypressEvents4.onNext(TuplesKt.to(TuplesKt.to(right.getCodeSet(), right.getCode()), "KEYPRESS"));
            return;
        }
        View viewBottomPress = this.binding.viewBottomPress;
        // Because nothing follows this branch, it needs no return; a point outside every region
        // sends no event.
        if (AppExtKt.isPointInView(viewBottomPress, (int) floatValue, (int) floatValue2)) {
            Subject<Pair<Pair<Integer, Integer>, String>> keypressEvents5 = this.adapter.getKeypressEvents();
            RemoteKeyCode down = RemoteKeyCode.down;
            keypressEvents5.onNext(TuplesKt.to(TuplesKt.to(down.getCodeSet(), down.getCode()), "KEYPRESS"));
        }
    }
}
