package config;

import com.alravio.toptap.R;

/**
 * The app's shared settings and the state that its screens hand to each other.
 */
public final class AppConfig {

    /** Read into unused locals by decompiled code; holds nothing. */
    public static final Integer[] values = new Integer[0];

    /** The ranking that the rank tab asks for: 0 total, 1 weekly now, 2 weekly last, 3 monthly now, 4 monthly last. */
    public static int rankMode;

    /** Ranking rows up to this position show a medal (medalImages), later ones their number. */
    public static int currentRank = 2;

    public static final Integer[] medalImages = {R.drawable.medal1, R.drawable.medal2, R.drawable.medal3};


    /** The AES key that the app and the game server share for the coin upload (16 bytes). */
    public static final String API_KEY = "YOUR_API_KEY_16B";

    /** Coins per tap: 1, or a booster's multiplier while it runs. */
    public static int multiplier = 1;
    /** True while no booster runs: only then do taps cost time. */
    public static boolean boostInactive = true;
    public static boolean vibrationEnabled = true;
    /** Another screen's new coin total for the home screen, when hasPendingCoins. */
    public static boolean hasPendingCoins;
    public static int pendingCoins;
    public static int spentCoins;
    public static int totalCoins;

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

    private AppConfig() {
    }
}
