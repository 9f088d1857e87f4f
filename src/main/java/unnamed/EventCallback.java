package unnamed;

public interface EventCallback {
    /**
     * eventResult may be null, as NullableResult marks it.
     */
    void onEvent(@NullableResult EventResult eventResult);
}
