package unnamed;

public final class CoroutineYield {
    @Nullable
    public static final Object yieldNow(@NotNull SuspendContinuation<? super UnitValue> continuation) {
        CoroutineContextSet context = continuation.getContext();
        // Checked before any dispatch, so an inactive context is reported before the coroutine is
        // rescheduled.
        JobChecks.ensureActive(context);
        SuspendContinuation intercepted = IntrinsicsHelper.intercepted(continuation);
        DispatchingContinuation dispatched;
        if (intercepted instanceof DispatchingContinuation) {
            dispatched = (DispatchingContinuation) intercepted;
        } else {
            dispatched = null;
        }
        Object result;
        // Without a dispatching continuation there is nothing to hand the coroutine back to, so
        // the call completes at once with the unit value.
        if (dispatched == null) {
            result = UnitValue.INSTANCE;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatchYield(context, UnitValue.INSTANCE);
            result = IntrinsicsHelper.coroutineSuspended();
        } else {
            // Dispatcher does not dispatch: mark the context so an unconfined dispatcher can report it
            YieldMarkerContext yieldContext = new YieldMarkerContext();
            CoroutineContextSet contextWithYield = context.plus(yieldContext);
            UnitValue unit = UnitValue.INSTANCE;
            dispatched.dispatchYield(contextWithYield, unit);
            // The flag stays false if the dispatcher ignored the marker. The dispatch above then
            // really queued the coroutine, and it suspends.
            if (yieldContext.dispatcherWasUnconfined) {
                if (DispatchedHelpers.yieldUndispatched(dispatched)) {
                    result = IntrinsicsHelper.coroutineSuspended();
                } else {
                    result = unit;
                }
            } else {
                result = IntrinsicsHelper.coroutineSuspended();
            }
        }
        // Debug probes hear of a suspension only when the result is the suspension marker.
        if (result == IntrinsicsHelper.coroutineSuspended()) {
            DebugProbesHelper.probeCoroutineSuspended(continuation);
        }
        if (result == IntrinsicsHelper.coroutineSuspended()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
