/*
 * Converts a Duration to whole milliseconds through a shared INSTANCE; Duration.toMillis throws
 * ArithmeticException when the result overflows a long.
 */
package unnamed;

import java.time.Duration;

import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;

@RequiresApi(26)
public final class DurationConverter {
    @NotNull
    public static final DurationConverter INSTANCE = new DurationConverter();

    public final long toMillis(@NotNull Duration timeout) {
        return timeout.toMillis();
    }
}
