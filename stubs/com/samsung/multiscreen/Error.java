// Stand-in for Samsung Smart View's Error (vendor jar, not served by the Maven registry).
package com.samsung.multiscreen;

/** A failed Smart View request. */
public class Error {
    private final String message;

    public Error(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error(" + message + ")";
    }
}
