package config;

/**
 * The app's shared settings.
 */
public final class AppConfig {

    /** Read into unused locals by decompiled code; holds nothing. */
    public static final Integer[] values = new Integer[0];

    private AppConfig() {
    }
}
