/*
 * Wraps a function in an OnBackPressedCallback and registers it on a dispatcher. The $default
 * variant fills omitted arguments from a bit mask and then delegates, and the main method returns
 * the callback so the caller can later disable or remove it.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackPressedKt {

    /**
     * Bit 1 of mask means owner was omitted and becomes null, and bit 2 means enabled was omitted
     * and becomes true. For example, mask 3 registers an enabled callback with no lifecycle owner.
     */
    public static OnBackPressedCallback addBackPressedCallback$default(
            OnBackPressedDispatcher onBackPressedDispatcher,
            LifecycleOwner owner,
            boolean enabled,
            Function1 onBackPressed,
            int mask,
            Object marker) {
        return addBackPressedCallback(onBackPressedDispatcher, (mask & 1) != 0 ? null : owner,
                (mask & 2) != 0 ? true : enabled, onBackPressed);
    }

    @NotNull
    public static final OnBackPressedCallback addBackPressedCallback(@NotNull OnBackPressedDispatcher onBackPressedDispatcher,
                                                                     @Nullable LifecycleOwner owner,
                                                                     boolean enabled,
                                                                     @NotNull Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                // The callback passes itself to the function, so the handler can disable or remove
                // its own callback.
                onBackPressed.invoke(this);
            }
        };
        // With an owner, the dispatcher ties the callback to that owner's lifecycle. Without one,
        // it stays registered until it is removed.
        if (owner != null) {
            onBackPressedDispatcher.addCallback(owner, callback);
        } else {
            onBackPressedDispatcher.addCallback(callback);
        }
        return callback;
    }
}
