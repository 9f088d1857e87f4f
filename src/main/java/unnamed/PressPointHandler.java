/*
 * Maps a tap on the press pad to one remote key and pushes it into the adapter's key subject. The
 * adapter builds one instance on each bind of a Press page, giving it that page's binding and
 * itself, and registers it through viewPress.setClicksNoSubject. invoke casts its argument to the
 * coordinate pair and forwards it to handlePressPoint.
 */
package unnamed;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.calbetix.rukutv.domain.model.RemoteKey;

// Sends the remote key of the press-pad region that contains the touched point.
public final class PressPointHandler extends Lambda implements Function1 {
    public final RemoteKeypadBinding binding;
    public final RemoteLGViewAdapter adapter;

    public PressPointHandler(RemoteKeypadBinding binding, RemoteLGViewAdapter adapter) {
        super(1);
        this.binding = binding;
        this.adapter = adapter;
    }

    /**
     * Regions are tested in a fixed order: center, start, top, end, then bottom. The first hit
     * wins, so where two regions overlap the earlier one decides, and a point in none of them
     * sends nothing. The int cast truncates the coordinates, so (40.9, 12.7) is tested as (40,
     * 12).
     */
    public final void handlePressPoint(@NotNull Pair<Float, Float> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        float x = ((Number) pair.getFirst()).floatValue();
        float y = ((Number) pair.getSecond()).floatValue();

        View viewCenterPress = this.binding.viewCenterPress;
        Intrinsics.checkNotNullExpressionValue(viewCenterPress, "viewCenterPress");
        if (AppExtKt.isPointInView(viewCenterPress, (int) x, (int) y)) {
            this.adapter.getKeySubject().onNext(RemoteKey.Enter);
        } else {
            View viewStartPress = this.binding.viewStartPress;
            Intrinsics.checkNotNullExpressionValue(viewStartPress, "viewStartPress");
            if (AppExtKt.isPointInView(viewStartPress, (int) x, (int) y)) {
                this.adapter.getKeySubject().onNext(RemoteKey.Left);
            } else {
                View viewTopPress = this.binding.viewTopPress;
                Intrinsics.checkNotNullExpressionValue(viewTopPress, "viewTopPress");
                if (AppExtKt.isPointInView(viewTopPress, (int) x, (int) y)) {
                    this.adapter.getKeySubject().onNext(RemoteKey.Up);
                } else {
                    View viewEndPress = this.binding.viewEndPress;
                    Intrinsics.checkNotNullExpressionValue(viewEndPress, "viewEndPress");
                    if (AppExtKt.isPointInView(viewEndPress, (int) x, (int) y)) {
                        this.adapter.getKeySubject().onNext(RemoteKey.Right);
                    } else {
                        View viewBottomPress = this.binding.viewBottomPress;
                        Intrinsics.checkNotNullExpressionValue(viewBottomPress, "viewBottomPress");
                        if (AppExtKt.isPointInView(viewBottomPress, (int) x, (int) y)) {
                            this.adapter.getKeySubject().onNext(RemoteKey.Down);
                        }
                    }
                }
            }
        }
    }


    @Override
    public Object invoke(Object o) {
        // A non-Pair argument fails the cast with ClassCastException. Returning Unit.INSTANCE
        // meets the Function1 contract.
        handlePressPoint((Pair) o);
        return Unit.INSTANCE;
    }
}
