package unnamed;

import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listeners that ignore a tap coming within {@code intervalMillis} of the last one handled.
 * The six-argument forms take a mask of the arguments left at their defaults (1: the interval,
 * half a second; 2: haptic feedback, off) and an unused marker.
 */
public class ViewClickExtensions {
    public static final long DEFAULT_INTERVAL_MILLIS = 500L;

    public static void setOnClick(View view, long intervalMillis, boolean haptic, Function0<?> action) {
        long[] last = {0L};
        view.setOnClickListener(clicked -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] != 0L && now - last[0] < intervalMillis) {
                return;
            }
            last[0] = now;
            if (haptic) {
                clicked.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            action.invoke();
        });
    }

    public static void setOnClick(View view, long intervalMillis, boolean haptic, Function0<?> action, int defaults, Object marker) {
        setOnClick(view,
                (defaults & 1) != 0 ? DEFAULT_INTERVAL_MILLIS : intervalMillis,
                (defaults & 2) == 0 && haptic,
                action);
    }

    public static void throttleClick(View view, long intervalMillis, boolean haptic, Function0<?> action, int defaults, Object marker) {
        setOnClick(view, intervalMillis, haptic, action, defaults, marker);
    }

    public static void setOnSafeClick(View view, long intervalMillis, boolean haptic, Function0<?> action, int defaults, Object marker) {
        setOnClick(view, intervalMillis, haptic, action, defaults, marker);
    }
}
