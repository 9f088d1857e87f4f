package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class BackPressedKt {

    /**
     * Default-argument bridge. Mask bit 1 means owner was omitted, so null is passed. Bit 2 means
     * enabled was omitted, so true is passed.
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
        Intrinsics.p(onBackPressedDispatcher, "<this>");
        Intrinsics.p(onBackPressed, "onBackPressed");
        // The handler receives the callback itself, so it can disable or remove it.
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void g() {
                onBackPressed.invoke(this);
            }
        };
        // The owner-taking registration is used only when an owner is given. Otherwise the
        // callback is added on its own.
        if (owner != null) {
            onBackPressedDispatcher.h(owner, callback);
        } else {
            onBackPressedDispatcher.i(callback);
        }
        return callback;
    }
}
