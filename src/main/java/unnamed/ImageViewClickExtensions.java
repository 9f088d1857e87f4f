package unnamed;

/** The throttled click listeners of {@link ViewClickExtensions}, as the keypad items call them. */
public final class ImageViewClickExtensions extends ViewClickExtensions {
    private ImageViewClickExtensions() {
    }
}
