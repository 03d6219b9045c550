/*
 * Groups the views of the ranking screen. Fifteen views come from the constructor, while
 * periodLayout is always looked up from the root, so a caller cannot supply it. getRoot returns
 * the CoordinatorLayout that was passed in.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alravio.toptap.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_rank. periodLayout is the row of the now/last tabs.
 */
public final class RankBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final ConstraintLayout forTopMain;
    public final ImageView gift;
    public final TextView information;
    public final MaterialButton last;
    public final MaterialButton monthly;
    public final MaterialButton now;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewRank;
    public final TextView textView;
    public final MaterialToolbar toolbar;
    public final MaterialButton total;
    public final TextView userCoins;
    public final TextView userRate;
    public final MaterialButton weekly;
    public final LinearLayout periodLayout;

    /**
     * Several parameters share a type: five are MaterialButtons and four are TextViews. Swapping
     * two of them still compiles but binds the wrong view.
     */
    public RankBinding(CoordinatorLayout rootView, ConstraintLayout forTopMain, ImageView gift, TextView information,
                       MaterialButton last, MaterialButton monthly, MaterialButton now, ProgressBar progressBar,
                       RecyclerView recyclerViewRank, TextView textView, MaterialToolbar toolbar, MaterialButton total,
                       TextView userCoins, TextView userRate, MaterialButton weekly) {
        this.rootView = rootView;
        this.forTopMain = forTopMain;
        this.gift = gift;
        this.information = information;
        this.last = last;
        this.monthly = monthly;
        this.now = now;
        this.progressBar = progressBar;
        this.recyclerViewRank = recyclerViewRank;
        this.textView = textView;
        this.toolbar = toolbar;
        this.total = total;
        this.userCoins = userCoins;
        this.userRate = userRate;
        this.weekly = weekly;
        // Looked up after every passed view is stored. findViewById searches the whole root
        // hierarchy and gives null if no view has that id.
        this.periodLayout = rootView.findViewById(R.id.periodLayout);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
