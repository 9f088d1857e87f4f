// Stand-in for Connect SDK's ServiceCommandError (not served by the Maven registry).
package com.connectsdk.service.command;

/** A failed device command or discovery. */
public class ServiceCommandError extends Exception {
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "ServiceCommandError(" + code + ", " + getMessage() + ")";
    }
}
