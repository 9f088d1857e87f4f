package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Adapts a factory of targets that accept {@link Drawable}s so that it can accept a different resource type,
 * which is first turned into a {@link Bitmap}.
 *
 * @param <R> The resource type to adapt to being displayed as a {@link Drawable} in the wrapped target.
 */
public abstract class DrawableTargetAdapter<R> implements TransitionFactory<R> {
    public final TransitionFactory<Drawable> delegate;

    public DrawableTargetAdapter(TransitionFactory<Drawable> target) {
        this.delegate = target;
    }

    /**
     * Turns the adapted resource into the bitmap the wrapped drawable target will show. It is
     * called once for each onResourceReady.
     */
    public abstract Bitmap transcode(R resource);

    @Override
    public Transition<R> build(DataSource factory, boolean isMemoryCache) {
        // Each wrap call gets a new delegate target built from the same origin and memory-cache
        // flag. The adapter itself keeps no targets between calls.
        final Transition<Drawable> delegateFactory = this.delegate.build(factory, isMemoryCache);
        return new WrappedTarget(delegateFactory);
    }

    public final class WrappedTarget implements Transition<R> {
        public final Transition<Drawable> target;

        public WrappedTarget(Transition<Drawable> target) {
            this.target = target;
        }

        @Override
        public boolean transition(R resource, Transition.ViewAdapter glideAnimation) {
            // Passing the view's Resources lets the BitmapDrawable take that screen's density,
            // rather than drawing the bitmap at its raw pixel size.
            Resources resources = glideAnimation.getView().getResources();
            Drawable drawable = new BitmapDrawable(resources, transcode(resource));
            // The delegate's result is returned unchanged.
            return target.transition(drawable, glideAnimation);
        }
    }
}
