/*
 * Implements a cooperative yield for a suspending caller. It checks for cancellation, finds the
 * dispatched form of the continuation, and then either hands it back to its dispatcher to resume
 * later or finishes at once. The return value follows the suspend calling rule: it is either the
 * suspension marker or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.YieldContext;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineYield {
    @Nullable
    public static final Object yieldNow(@NotNull Continuation<? super Unit> continuation) {
        CoroutineContext context = continuation.getContext();
        // Throws if the context's job is no longer active, so cancellation is seen before any
        // dispatch happens.
        JobKt.ensureActive(context);
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        DispatchedContinuation dispatched;
        if (intercepted instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation) intercepted;
        } else {
            dispatched = null;
        }
        Object result;
        // With no dispatched continuation there is no dispatcher to requeue on, so the call
        // finishes without suspending.
        if (dispatched == null) {
            result = Unit.INSTANCE;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatchYield$kotlinx_coroutines_core(context, Unit.INSTANCE);
            result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            // Dispatcher does not dispatch: mark the context so an unconfined dispatcher can report it
            YieldContext yieldContext = new YieldContext();
            CoroutineContext contextWithYield = context.plus(yieldContext);
            Unit unit = Unit.INSTANCE;
            dispatched.dispatchYield$kotlinx_coroutines_core(contextWithYield, unit);
            // An unconfined dispatcher sets this flag during the yield dispatch; yieldUndispatched
            // then decides whether to suspend or return Unit at once.
            if (yieldContext.dispatcherWasUnconfined) {
                if (DispatchedContinuationKt.yieldUndispatched(dispatched)) {
                    result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                } else {
                    result = unit;
                }
            } else {
                result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // The debug probe is told only about real suspensions.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
