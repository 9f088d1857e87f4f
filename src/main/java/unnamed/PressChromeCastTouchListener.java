/*
 * Turns a touch point on the directional pad into one remote key. The class is a one-argument
 * Kotlin function: invoke unpacks a Pair of float coordinates and passes it to onTouchPoint. That
 * method tests five pad regions of the binding in a fixed order and pushes the first matching
 * RemoteKey into the adapter's key event stream.
 */
package unnamed;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.calbetix.rukutv.domain.model.RemoteKey;

public final class PressChromeCastTouchListener extends Lambda implements Function1 {
    public final ItemRemotePressChromeCastBinding binding;
    public final RemoteViewAdapter adapter;

    public PressChromeCastTouchListener(ItemRemotePressChromeCastBinding binding, RemoteViewAdapter adapter) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes the single argument
        // invoke receives.
        super(1);
        this.binding = binding;
        this.adapter = adapter;
    }

    /**
     * Any argument that is not a Pair fails the cast with a ClassCastException; returning
     * Unit.INSTANCE meets the Function1 contract.
     */
    @Override
    public Object invoke(Object o) {
        onTouchPoint((Pair) o);
        return Unit.INSTANCE;
    }

    public final void onTouchPoint(@NotNull Pair<Float, Float> pair) {
        float floatValue = pair.getFirst().floatValue();
        float floatValue2 = pair.getSecond().floatValue();
        View viewCenterPress = this.binding.viewCenterPress;
        // The casts truncate toward zero, so a touch at (40.9, 7.2) is tested as (40, 7). Center
        // is checked first, so where regions overlap it takes priority over the arrows.
        if (AppExtKt.isPointInView(viewCenterPress, (int) floatValue, (int) floatValue2)) {
            this.adapter.getKeyEvents().onNext(RemoteKey.Enter);
            return;
        }
        View viewStartPress = this.binding.viewStartPress;
        if (AppExtKt.isPointInView(viewStartPress, (int) floatValue, (int) floatValue2)) {
            this.adapter.getKeyEvents().onNext(RemoteKey.Left);
            return;
        }
        View viewTopPress = this.binding.viewTopPress;
        if (AppExtKt.isPointInView(viewTopPress, (int) floatValue, (int) floatValue2)) {
            this.adapter.getKeyEvents().onNext(RemoteKey.Up);
            return;
        }
        View viewEndPress = this.binding.viewEndPress;
        if (AppExtKt.isPointInView(viewEndPress, (int) floatValue, (int) floatValue2)) {
            this.adapter.getKeyEvents().onNext(RemoteKey.Right);
            return;
        }
        // This last branch has no return because nothing follows it; a point outside all five
        // regions emits no key.
        View viewBottomPress = this.binding.viewBottomPress;
        if (AppExtKt.isPointInView(viewBottomPress, (int) floatValue, (int) floatValue2)) {
            this.adapter.getKeyEvents().onNext(RemoteKey.Down);
        }
    }
}
