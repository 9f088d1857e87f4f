/*
 * Supplies, through invoke, a new solid red fill Paint on every call, so each caller owns its
 * object; INSTANCE serves as a shared no-argument function.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FillPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final FillPaintFactory INSTANCE = new FillPaintFactory();

    public FillPaintFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final Paint invoke() {
        Paint $this$invoke = new Paint();
        $this$invoke.setStyle(Paint.Style.FILL);
        $this$invoke.setColor(Color.RED);
        return $this$invoke;
    }
}
