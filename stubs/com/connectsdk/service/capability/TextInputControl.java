// Stand-in for Connect SDK's TextInputControl capability (not served by the Maven registry).
package com.connectsdk.service.capability;

/** Text typed into the TV's focused text field. */
public interface TextInputControl {
    void sendText(String input);
}
