/*
 * Static fields shared by the screens: settings such as vibration and the ranking mode, the tap
 * and booster state, and hand-offs where one screen leaves a value and a flag for another to read
 * on resume, such as pendingCoins with hasPendingCoins. Every field lives only as long as the
 * process and is never saved, so a restart brings back these initial values. It also holds the
 * avatar and medal tables, the fixed product list and the rows' default counts.
 */
package config;

import com.alravio.toptap.R;
import java.util.List;

import app.data.OptionItem;

/**
 * The app's shared settings and the state that its screens hand to each other.
 */
public final class AppConfig {

    /** Read into locals that nothing uses; holds nothing. */
    public static final Integer[] values = new Integer[0];

    /** The ranking that the rank tab asks for: 0 total, 1 weekly now, 2 weekly last, 3 monthly now, 4 monthly last. */
    public static int rankMode;

    /** Ranking rows up to this position show a medal (medalImages), later ones their number. */
    public static int currentRank = 2;

    /**
     * Only three medals exist, so currentRank can name at most three medal rows.
     */
    public static final Integer[] medalImages = {R.drawable.medal1, R.drawable.medal2, R.drawable.medal3};


    /** The AES key that the app and the game server share for the coin upload (16 bytes). */
    public static final String API_KEY = "YOUR_API_KEY_16B";

    /** Coins per tap: 1, or a booster's multiplier while it runs. */
    public static int multiplier = 1;
    /** True while no booster runs: only then do taps cost time. */
    public static boolean boostInactive = true;
    /**
     * True by default, and read wherever a tap would vibrate.
     */
    public static boolean vibrationEnabled = true;
    /** Another screen's new coin total (the lucky wheel's claim, a GetLucky purchase) for the home screen, when hasPendingCoins. */
    public static boolean hasPendingCoins;
    /**
     * Meaningful only while hasPendingCoins is true.
     */
    public static int pendingCoins;
    public static int spentCoins;
    public static int totalCoins;
    /** The user's coins as the home shows them last: GetLucky's cost preview starts from them. */
    public static int coins;
    /** Set by a GetLucky purchase, with the user's new chance count in totalCount. */
    public static boolean countChanged;
    /**
     * Meaningful only while countChanged is true.
     */
    public static int totalCount;

    /** The avatars, by the index that the server stores. */
    public static final Integer[] avatars = {
            R.drawable.avatar0, R.drawable.avatar1, R.drawable.avatar2, R.drawable.avatar3, R.drawable.avatar4, R.drawable.avatar5,
            R.drawable.avatar6, R.drawable.avatar7, R.drawable.avatar8, R.drawable.avatar9, R.drawable.avatar10, R.drawable.avatar11,
            R.drawable.avatar12, R.drawable.avatar13, R.drawable.avatar14, R.drawable.avatar15, R.drawable.avatar16, R.drawable.avatar17,
            R.drawable.avatar18, R.drawable.avatar19, R.drawable.avatar20, R.drawable.avatar21, R.drawable.avatar22, R.drawable.avatar23,
            R.drawable.avatar24, R.drawable.avatar25, R.drawable.avatar26, R.drawable.avatar27, R.drawable.avatar28, R.drawable.avatar29,
            R.drawable.avatar30, R.drawable.avatar31, R.drawable.avatar32, R.drawable.avatar33, R.drawable.avatar34, R.drawable.avatar35,
            R.drawable.avatar36, R.drawable.avatar37, R.drawable.avatar38, R.drawable.avatar39, R.drawable.avatar40, R.drawable.avatar41,
            R.drawable.avatar42, R.drawable.avatar43, R.drawable.avatar44, R.drawable.avatar45, R.drawable.avatar46, R.drawable.avatar47,
            R.drawable.avatar48, R.drawable.avatar49, R.drawable.avatar50, R.drawable.avatar51, R.drawable.avatar52, R.drawable.avatar53,
            R.drawable.avatar54, R.drawable.avatar55, R.drawable.avatar56, R.drawable.avatar57, R.drawable.avatar58, R.drawable.avatar59,
            R.drawable.avatar60, R.drawable.avatar61, R.drawable.avatar62, R.drawable.avatar63, R.drawable.avatar64, R.drawable.avatar65,
            R.drawable.avatar66, R.drawable.avatar67, R.drawable.avatar68, R.drawable.avatar69, R.drawable.avatar70, R.drawable.avatar71,
    };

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
    /**
     * All zero, so a refused report sets every store row's count to 0.
     */
    public static final int defaultA1 = 0, defaultA2 = 0, defaultA3 = 0, defaultA4 = 0, defaultA5 = 0;

    /**
     * Private, so no instance is ever made and only the static members are used.
     */
    private AppConfig() {
    }
}
