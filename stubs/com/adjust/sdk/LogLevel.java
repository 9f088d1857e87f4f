// Stand-in for Adjust's LogLevel (not served by the Maven registry).
package com.adjust.sdk;

public enum LogLevel {
    WARN
}
