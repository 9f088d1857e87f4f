/*
 * Converts a swipe on the touch pad into a RemoteKey on the adapter's key event stream. invoke
 * casts its argument to a SwipeDirection and calls onSwipe. onSwipe first hides the swipe hint,
 * then maps the four directions to Left, Right, Up and Down.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.calbetix.rukutv.common.widget.LsConstraintView;
import com.calbetix.rukutv.domain.model.RemoteKey;

public final class TouchSwipeListener extends Lambda implements Function1 {
    public final ItemRemoteTouchBinding binding;
    public final RemoteViewAdapter adapter;

    public TouchSwipeListener(ItemRemoteTouchBinding binding, RemoteViewAdapter adapter) {
        // The Lambda base class is given arity 1 to match invoke's single parameter.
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
        // The hint is hidden before the switch, so even a direction that maps to no key removes
        // it.
        View textSwipe = this.binding.textSwipe;
        textSwipe.setVisibility(View.GONE);
        // A null direction would throw NullPointerException here, after the hint is already
        // hidden.
        switch (direction) {
            case Left:
                this.adapter.getKeyEvents().onNext(RemoteKey.Left);
                return;
            case Right:
                this.adapter.getKeyEvents().onNext(RemoteKey.Right);
                return;
            case Top:
                this.adapter.getKeyEvents().onNext(RemoteKey.Up);
                return;
            case Bottom:
                this.adapter.getKeyEvents().onNext(RemoteKey.Down);
                return;
            // Any other direction sends no key.
            default:
                return;
        }
    }
}
