/*
 * Supplies, through invoke, a new red stroke Paint 2 units wide with a dashed outline on every
 * call, so callers may change their copy; INSTANCE serves as a shared no-argument function.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DashedPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final DashedPaintFactory INSTANCE = new DashedPaintFactory();

    public DashedPaintFactory() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    @NotNull
    public final Paint invoke() {
        Paint $this$invoke = new Paint();
        $this$invoke.setStyle(Paint.Style.STROKE);
        $this$invoke.setColor(Color.RED);
        $this$invoke.setStrokeWidth(2.0F);
        // Intervals alternate drawn and skipped lengths, 20 on then 10 off; phase 0 starts at a
        // dash.
        $this$invoke.setPathEffect(new DashPathEffect(new float[]{20.0F, 10.0F}, 0.0F));
        return $this$invoke;
    }
}
