/*
 * Holds the home game screen's views as public final fields, so the home fragment reaches each one
 * directly instead of searching the tree for it. The constructor is handed views that are already
 * found and stores those it keeps. getRoot gives back the top ConstraintLayout, which is the view
 * the fragment shows. No lookups happen here, so the caller has to pass every view in the
 * constructor's order.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.adivery.sdk.AdiveryNativeAdView;
import com.alravio.toptap.ui.view.CustomShapeableImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

/**
 * View binding of fragment_home; listensImage is the tap coin, the view imageCoin.
 */
public final class GameScreenBinding implements ViewBinding {

    /**
     * The top of the layout and the only view that getRoot returns.
     */
    public final ConstraintLayout root;
    /**
     * a1 to a5 are the five assistant choices in the assistant panel; the tests click a1 and
     * expect the user's assistant type to become 1 on the server.
     */
    public final MaterialButton a1;
    public final MaterialButton a2;
    public final MaterialButton a3;
    public final MaterialButton a4;
    public final MaterialButton a5;
    /**
     * The panel that the free button opens and that holds a1 to a5.
     */
    public final FrameLayout assistant;
    public final ShapeableImageView avatar;
    /**
     * b1 to b5 are the five booster choices in the sheet that boost opens; in the tests, choosing
     * b2 sets the tap multiplier to 3.
     */
    public final MaterialButton b1;
    public final MaterialButton b2;
    public final MaterialButton b3;
    public final MaterialButton b4;
    public final MaterialButton b5;
    /**
     * Opens the booster sheet; the tests expect it to stay disabled while a booster runs.
     */
    public final MaterialButton boost;
    /**
     * Shows the coin balance as formatted text and, when clicked, opens the lucky-chances screen.
     */
    public final MaterialButton coins;
    public final MaterialButton free;
    /**
     * The tap target; in the tests, each click adds the current multiplier to the fragment's coin
     * counter.
     */
    public final CustomShapeableImageView listensImage;
    public final ShapeableImageView imageCoinGray;
    public final ShapeableImageView lucky;
    public final ShapeableImageView menu;
    public final TextView name;
    public final AdiveryNativeAdView nativeAdView1;
    public final AdiveryNativeAdView nativeAdView2;
    public final ShapeableImageView offer;
    public final LinearLayout offline;
    public final ShapeableImageView play;
    public final RoundedProgressBar rpb;
    public final RoundedProgressBar rpbVip;
    /**
     * The booster sheet, which is made visible when boost is clicked.
     */
    public final FrameLayout sheet;
    public final MaterialButton tryAgain;
    public final TextView username;

    /**
     * Every argument is stored as handed in, with no null checks, so a missing view only fails
     * later when a caller uses its field.
     */
    public GameScreenBinding(ConstraintLayout root, MaterialButton a1, MaterialButton a2, MaterialButton a3,
                             MaterialButton a4, MaterialButton a5, FrameLayout assistant, ShapeableImageView avatar,
                             MaterialButton b1, MaterialButton b2, MaterialButton b3, MaterialButton b4,
                             MaterialButton b5, MaterialButton boost, MaterialButton coins, MaterialButton free,
                             CustomShapeableImageView listensImage, ShapeableImageView imageCoinGray,
                             ShapeableImageView lucky, ShapeableImageView menu, TextView name,
                             AdiveryNativeAdView nativeAdView1, AdiveryNativeAdView nativeAdView2,
                             ShapeableImageView offer, ShapeableImageView offerStars, LinearLayout offline,
                             ShapeableImageView play, RoundedProgressBar rpb, RoundedProgressBar rpbVip,
                             FrameLayout sheet, MaterialButton tryAgain, TextView username) {
        this.root = root;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = a5;
        this.assistant = assistant;
        this.avatar = avatar;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.b5 = b5;
        this.boost = boost;
        this.coins = coins;
        this.free = free;
        this.listensImage = listensImage;
        this.imageCoinGray = imageCoinGray;
        this.lucky = lucky;
        this.menu = menu;
        this.name = name;
        this.nativeAdView1 = nativeAdView1;
        this.nativeAdView2 = nativeAdView2;
        this.offer = offer;
        this.offline = offline;
        this.play = play;
        this.rpb = rpb;
        this.rpbVip = rpbVip;
        this.sheet = sheet;
        this.tryAgain = tryAgain;
        this.username = username;
    }

    /**
     * Part of the ViewBinding contract, so generic code can reach the screen's top view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
