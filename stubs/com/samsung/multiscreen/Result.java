// Stand-in for Samsung Smart View's Result (vendor jar, not served by the Maven registry).
package com.samsung.multiscreen;

/** Answers one Smart View request. */
public interface Result<T> {
    void onSuccess(T result);

    void onError(Error error);
}
