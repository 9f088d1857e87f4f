package unnamed;

/**
 * Colour ids that the web screen reads by name.
 */
public final class AppColors {
    public static final class color {
        public static int iconDisabled = com.calbetix.rukutv.R.color.icon_disabled;
        public static int iconEnabled = com.calbetix.rukutv.R.color.icon_enabled;
    }
}
