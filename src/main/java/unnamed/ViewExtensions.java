package unnamed;

/** The throttled click listeners of {@link ViewClickExtensions}, as the channel items call them. */
public final class ViewExtensions extends ViewClickExtensions {
    private ViewExtensions() {
    }
}
