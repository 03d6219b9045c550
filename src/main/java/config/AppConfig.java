package config;

import java.util.List;

import app.data.OptionItem;

/**
 * The app's shared settings.
 */
public final class AppConfig {

    /** Read into unused locals by decompiled code; holds nothing. */
    public static final Integer[] values = new Integer[0];

    /** Set to make the store reload when it resumes. */
    public static boolean OPEN_STORE = false;

    /**
     * The store's products: boosters x2..x20 and the five click assistants. A productId names what
     * it buys, a booster (jet1..jet5) or an assistant (a1..a5) and how many: jet2_10 is ten x3
     * boosters.
     */
    public static final List<OptionItem> DEF_PRODUCTS = List.of(
            new OptionItem("1", "jet1_10", "10 x2 boosters", "20000", "25000", "2"),
            new OptionItem("2", "jet2_10", "10 x3 boosters", "30000", "30000", "3"),
            new OptionItem("3", "jet3_5", "5 x5 boosters", "40000", "50000", "5"),
            new OptionItem("4", "jet4_5", "5 x10 boosters", "60000", "60000", "10"),
            new OptionItem("5", "jet5_3", "3 x20 boosters", "90000", "120000", "20"),
            new OptionItem("6", "a1_1", "Click assistant 1", "50000", "50000", "21"),
            new OptionItem("7", "a2_1", "Click assistant 2", "80000", "80000", "22"),
            new OptionItem("8", "a3_1", "Click assistant 3", "120000", "150000", "23"),
            new OptionItem("9", "a4_1", "Click assistant 4", "180000", "180000", "24"),
            new OptionItem("10", "a5_1", "Click assistant 5", "250000", "300000", "25"));

    /** A web page that sells the products instead of Bazaar's billing (?u=userid&p=product id); none is known. */
    public static String PROXY_URL = "";

    /** The store rows' counts when the server refuses a purchase report. */
    public static final int defaultJet1 = 0, defaultJet2 = 0, defaultJet3 = 0, defaultJet4 = 0, defaultJet5 = 0;
    public static final int defaultA1 = 0, defaultA2 = 0, defaultA3 = 0, defaultA4 = 0, defaultA5 = 0;

    private AppConfig() {
    }
}
