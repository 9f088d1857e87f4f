package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Draws a dashed crosshair through the current point, spanning the parent's full width and height,
 * with a filled dot at the crossing.
 */
public final class CrosshairView extends OverlayPainter {

    public CrosshairView(@NotNull View parentView) {
        super(parentView);
    }


    /**
     * Both paints are built on first use and then reused on every draw.
     */
    @NotNull
    public final Lazy dashedPaint$delegate = LazyKt.lazy(DashedPaintFactory.INSTANCE);
    @NotNull
    public final Lazy fillPaint$delegate = LazyKt.lazy(FillPaintFactory.INSTANCE);
    public final Paint getFillPaint() {
        Lazy lazy = this.fillPaint$delegate;
        Paint paint = (Paint)lazy.getValue();
        return paint;
    }

    @NotNull
    public final Path verticalPath = new Path();
    @NotNull
    public final Path horizontalPath = new Path();
    public final Paint getDashedPaint() {
        Lazy lazy = this.dashedPaint$delegate;
        Paint paint = (Paint)lazy.getValue();
        return paint;
    }

    public final void draw(@Nullable Canvas canvas) {
        // The paths are rebuilt on every draw so they follow the current point and parent size.
        // Resetting them reuses the same Path objects instead of allocating while drawing.
        horizontalPath.reset();
        verticalPath.reset();
        verticalPath.moveTo((float)this.getPointX(), 0.0F);
        verticalPath.lineTo((float)this.getPointX(), (float)this.getParentView().getHeight());
        horizontalPath.moveTo(0.0F, (float)this.getPointY());
        horizontalPath.lineTo((float)this.getParentView().getWidth(), (float)this.getPointY());
        if (canvas != null) {
            canvas.drawPath(this.verticalPath, this.getDashedPaint());
            canvas.drawPath(this.horizontalPath, this.getDashedPaint());
        }

        if (canvas != null) {
            // The radius is in canvas pixels, so the dot is 30 pixels across at any density.
            canvas.drawCircle((float)this.getPointX(), (float)this.getPointY(), 15.0F, this.getFillPaint());
        }

    }
}
