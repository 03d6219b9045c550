/*
 * Displays a ranking screen with weekly/monthly/total period buttons, now/last range buttons, a
 * progress bar, a RecyclerView of ranks and summary texts. onCreateView builds a RankBinding from
 * the inflated layout, and onViewCreated styles the buttons, wires their click listeners and
 * creates the view model and adapter. Each time the fragment becomes visible, onHiddenChanged
 * attaches the adapter and launches FetchRankJob in the lifecycle scope, and handleRankState later
 * fills the list and texts. Hiding clears them again. applyTabStyles turns periodTab and rangeTab
 * into button colours and the static AppConfig.rankMode, so both fields must hold the wanted tab
 * before it runs.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.Collections;

import app.databinding.RankBinding;
import app.shop.ProductDiffCallback;
import app.shop.RankAdapter;
import app.util.KotlinUtils;
import app.viewmodel.LuckyViewModel;
import config.AppConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RankFragment extends Fragment {
    public static final int STABLE = 0;
    /**
     * Assigned in onCreateView and set to null in onDestroy; every read goes through checkNotNull,
     * so touching it before onCreateView or after onDestroy throws instead of returning null.
     */
    public RankBinding binding;
    // 0 = weekly, 1 = monthly, 2 = total
    public int periodTab;
    // 0 = now, 1 = last
    public int rangeTab;
    /**
     * Obtained in onViewCreated from a ViewModelProvider scoped to this fragment, so it is not
     * shared with the hosting activity.
     */
    public LuckyViewModel viewModel;
    /**
     * Created in onViewCreated but attached to the RecyclerView only in onHiddenChanged. A null
     * value is reported as an uninitialized late property wherever it is checked.
     */
    public RankAdapter adapter;
    /**
     * One-shot flag. While it is true, the next show skips the fetch and clears the list instead.
     * Every non-loading path through onHiddenChanged resets it to false, so it suppresses at most
     * one load.
     */
    public boolean skipNextLoad;

    /**
     * The fragment manager calls this on each hide or show. It is the only method in this class
     * that starts FetchRankJob.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Loading needs both a show and no pending skip. For example, hidden=false with
        // skipNextLoad=false attaches the adapter and fetches, while hidden=false with
        // skipNextLoad=true falls through to the clearing branch and re-arms loading for the next
        // show.
        if (!hidden && !this.skipNextLoad) {
            RankBinding rankBinding = this.binding;
            // Throws if the binding was never created or was already cleared by onDestroy.
            KotlinUtils.checkNotNull(rankBinding);
            RankAdapter rankAdapter = this.adapter;
            if (rankAdapter == null) {
                KotlinUtils.throwUninitializedProperty("adapter");
                throw null;
            }
            // The only place the adapter is attached, so the RecyclerView has no adapter until
            // this branch first runs.
            rankBinding.recyclerViewRank.setAdapter(rankAdapter);
            // FetchRankJob runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed. EmptyCoroutineContext adds nothing to the scope's context,
            // and DEFAULT schedules it at once.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchRankJob(this));
            return;
        }
        // Runs on hide and on a skipped show. clearRanks swallows its own failures, so
        // skipNextLoad is always reset here, and the outer empty catch keeps any other exception
        // from reaching the fragment manager.
        try {
            clearRanks();
            this.skipNextLoad = false;
        } catch (Exception e) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Rejects a null view with the Kotlin parameter check before any binding access.
        KotlinUtils.checkNotNullParameter("view", view);
        // Styling uses the tab fields as they stand at this point. For a fresh instance both are
        // 0, so weekly and now are highlighted, the range buttons get the w0/w1 labels and
        // rankMode becomes 1.
        applyTabStyles();
        RankBinding rankBinding = this.binding;
        KotlinUtils.checkNotNull(rankBinding);
        // Each button gets its own listener index, 0 through 5 in the order weekly, monthly,
        // total, now, last, gift.
        rankBinding.weekly.setOnClickListener(new TabClickListener(this, 0));
        RankBinding rankBinding2 = this.binding;
        KotlinUtils.checkNotNull(rankBinding2);
        rankBinding2.monthly.setOnClickListener(new TabClickListener(this, 1));
        RankBinding rankBinding3 = this.binding;
        KotlinUtils.checkNotNull(rankBinding3);
        rankBinding3.total.setOnClickListener(new TabClickListener(this, 2));
        RankBinding rankBinding4 = this.binding;
        KotlinUtils.checkNotNull(rankBinding4);
        rankBinding4.now.setOnClickListener(new TabClickListener(this, 3));
        RankBinding rankBinding5 = this.binding;
        KotlinUtils.checkNotNull(rankBinding5);
        rankBinding5.last.setOnClickListener(new TabClickListener(this, 4));
        rankBinding5.gift.setOnClickListener(new TabClickListener(this, 5));
        RankBinding rankBinding6 = this.binding;
        KotlinUtils.checkNotNull(rankBinding6);
        // Visibility 0 is View.VISIBLE. The bar stays shown until handleRankState hides it,
        // whether or not the request succeeded.
        rankBinding6.progressBar.setVisibility(0);
        // Vertical and not reversed, so the first rank is drawn at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        RankBinding rankBinding7 = this.binding;
        KotlinUtils.checkNotNull(rankBinding7);
        rankBinding7.recyclerViewRank.setLayoutManager(linearLayoutManager);
        this.viewModel = new ViewModelProvider(this).get(LuckyViewModel.class);
        this.adapter = new RankAdapter(new ProductDiffCallback(1));
    }

    /**
     * Resets the screen only when the adapter currently holds rows; with an empty adapter nothing
     * is touched. Every exception, including an uninitialized adapter or a null binding, is
     * swallowed, so callers never see a failure from here.
     */
    public final void clearRanks() {
        try {
            RankAdapter rankAdapter = this.adapter;
            if (rankAdapter == null) {
                KotlinUtils.throwUninitializedProperty("adapter");
                throw null;
            }
            if (rankAdapter.getItemCount() > 0) {
                RankAdapter rankAdapter2 = this.adapter;
                if (rankAdapter2 == null) {
                    KotlinUtils.throwUninitializedProperty("adapter");
                    throw null;
                }
                // An empty submission removes every row. The texts and images are then put back to
                // their placeholder state, the reverse of what handleRankState fills in.
                rankAdapter2.submitList(Collections.emptyList());
                RankBinding rankBinding = this.binding;
                KotlinUtils.checkNotNull(rankBinding);
                rankBinding.textView.setText("");
                RankBinding rankBinding2 = this.binding;
                KotlinUtils.checkNotNull(rankBinding2);
                rankBinding2.information.setText("");
                RankBinding rankBinding3 = this.binding;
                KotlinUtils.checkNotNull(rankBinding3);
                rankBinding3.userRate.setText("");
                RankBinding rankBinding4 = this.binding;
                KotlinUtils.checkNotNull(rankBinding4);
                rankBinding4.userCoins.setText("");
                RankBinding rankBinding5 = this.binding;
                KotlinUtils.checkNotNull(rankBinding5);
                // nice_rec backgrounds and the cicle image are the placeholder visuals.
                // handleRankState swaps the image but never sets these backgrounds, so they stay
                // as set here.
                rankBinding5.textView.setBackgroundResource(com.alravio.toptap.R.drawable.nice_rec);
                RankBinding rankBinding6 = this.binding;
                KotlinUtils.checkNotNull(rankBinding6);
                rankBinding6.information.setBackgroundResource(com.alravio.toptap.R.drawable.nice_rec);
                RankBinding rankBinding7 = this.binding;
                KotlinUtils.checkNotNull(rankBinding7);
                rankBinding7.gift.setImageResource(com.alravio.toptap.R.drawable.cicle);
            }
        } catch (Exception e) {
        }
    }

    /** Shows a loaded ranking (null: the request failed) and hides the progress bar. */
    public final void handleRankState(LuckyViewModel.RankStatus status) {
        // Throws through checkNotNull when called without a live binding, for example after
        // onDestroy.
        RankBinding rankBinding = this.binding;
        KotlinUtils.checkNotNull(rankBinding);
        // The bar is hidden before the null check, so a failed request also stops the spinner
        // while any earlier list and texts stay in place.
        rankBinding.progressBar.setVisibility(View.GONE);
        if (status != null) {
            // status.ranks is copied into a new ArrayList, so the adapter receives its own list
            // instance rather than the one held by the status. this.adapter is read without the
            // uninitialized check, so this method must run only after onViewCreated.
            this.adapter.submitList(new ArrayList<Object>(status.ranks));
            rankBinding.textView.setText(status.title);
            rankBinding.information.setText(status.information);
            rankBinding.userRate.setText(status.userRate);
            rankBinding.userCoins.setText(status.userCoins);
            // The gift drawable marks the loaded state; clearRanks puts the cicle image back.
            rankBinding.gift.setImageResource(com.alravio.toptap.R.drawable.gift);
        }
    }

    /**
     * Works in two passes. The first highlights one period button by periodTab and, for weekly or
     * monthly, relabels the range buttons. The second highlights one range button by rangeTab and
     * records the combination in AppConfig.rankMode. A selected button gets a colorPrimaryInverse
     * background with colorOnPrimaryContainer text, and an unselected one gets colorSurface with
     * colorPrimary. MaterialColors.getColor resolves each attribute from the theme of the view
     * passed to it.
     */
    public final void applyTabStyles() {
        int period = this.periodTab;
        if (period != 0) {
            if (period != 1) {
                if (period == 2) {
                    Integer[] numArr = AppConfig.values;
                    // Total has no now/last split, so rankMode is fixed at 0 here. Because the
                    // second pass is skipped for period 2, the range buttons keep the colours and
                    // labels from the previous call.
                    AppConfig.rankMode = 0;
                    RankBinding rankBinding = this.binding;
                    KotlinUtils.checkNotNull(rankBinding);
                    RankBinding rankBinding2 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding2);
                    rankBinding.weekly.setBackgroundColor(MaterialColors.getColor(rankBinding2.weekly, com.alravio.toptap.R.attr.colorSurface));
                    RankBinding rankBinding3 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding3);
                    RankBinding rankBinding4 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding4);
                    rankBinding3.weekly.setTextColor(MaterialColors.getColor(rankBinding4.weekly, com.alravio.toptap.R.attr.colorPrimary));
                    RankBinding rankBinding5 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding5);
                    RankBinding rankBinding6 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding6);
                    rankBinding5.monthly.setBackgroundColor(MaterialColors.getColor(rankBinding6.monthly, com.alravio.toptap.R.attr.colorSurface));
                    RankBinding rankBinding7 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding7);
                    RankBinding rankBinding8 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding8);
                    rankBinding7.monthly.setTextColor(MaterialColors.getColor(rankBinding8.monthly, com.alravio.toptap.R.attr.colorPrimary));
                    RankBinding rankBinding9 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding9);
                    RankBinding rankBinding10 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding10);
                    rankBinding9.total.setBackgroundColor(MaterialColors.getColor(rankBinding10.total, com.alravio.toptap.R.attr.colorPrimaryInverse));
                    RankBinding rankBinding11 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding11);
                    RankBinding rankBinding12 = this.binding;
                    KotlinUtils.checkNotNull(rankBinding12);
                    rankBinding11.total.setTextColor(MaterialColors.getColor(rankBinding12.total, com.alravio.toptap.R.attr.colorOnPrimaryContainer));
                }
            } else {
                // Monthly relabels the range buttons with the m0 and m1 strings and leaves
                // rankMode to the second pass.
                RankBinding rankBinding13 = this.binding;
                KotlinUtils.checkNotNull(rankBinding13);
                RankBinding rankBinding14 = this.binding;
                KotlinUtils.checkNotNull(rankBinding14);
                rankBinding13.weekly.setBackgroundColor(MaterialColors.getColor(rankBinding14.weekly, com.alravio.toptap.R.attr.colorSurface));
                RankBinding rankBinding15 = this.binding;
                KotlinUtils.checkNotNull(rankBinding15);
                RankBinding rankBinding16 = this.binding;
                KotlinUtils.checkNotNull(rankBinding16);
                rankBinding15.weekly.setTextColor(MaterialColors.getColor(rankBinding16.weekly, com.alravio.toptap.R.attr.colorPrimary));
                RankBinding rankBinding17 = this.binding;
                KotlinUtils.checkNotNull(rankBinding17);
                RankBinding rankBinding18 = this.binding;
                KotlinUtils.checkNotNull(rankBinding18);
                rankBinding17.monthly.setBackgroundColor(MaterialColors.getColor(rankBinding18.monthly, com.alravio.toptap.R.attr.colorPrimaryInverse));
                RankBinding rankBinding19 = this.binding;
                KotlinUtils.checkNotNull(rankBinding19);
                RankBinding rankBinding20 = this.binding;
                KotlinUtils.checkNotNull(rankBinding20);
                rankBinding19.monthly.setTextColor(MaterialColors.getColor(rankBinding20.monthly, com.alravio.toptap.R.attr.colorOnPrimaryContainer));
                RankBinding rankBinding21 = this.binding;
                KotlinUtils.checkNotNull(rankBinding21);
                RankBinding rankBinding22 = this.binding;
                KotlinUtils.checkNotNull(rankBinding22);
                rankBinding21.total.setBackgroundColor(MaterialColors.getColor(rankBinding22.total, com.alravio.toptap.R.attr.colorSurface));
                RankBinding rankBinding23 = this.binding;
                KotlinUtils.checkNotNull(rankBinding23);
                RankBinding rankBinding24 = this.binding;
                KotlinUtils.checkNotNull(rankBinding24);
                rankBinding23.total.setTextColor(MaterialColors.getColor(rankBinding24.total, com.alravio.toptap.R.attr.colorPrimary));
                RankBinding rankBinding25 = this.binding;
                KotlinUtils.checkNotNull(rankBinding25);
                rankBinding25.now.setText(getString(com.alravio.toptap.R.string.m0));
                RankBinding rankBinding26 = this.binding;
                KotlinUtils.checkNotNull(rankBinding26);
                rankBinding26.last.setText(getString(com.alravio.toptap.R.string.m1));
            }
        } else {
            // Weekly uses the w0 and w1 labels and, like monthly, sets no rankMode until the
            // second pass.
            RankBinding rankBinding27 = this.binding;
            KotlinUtils.checkNotNull(rankBinding27);
            RankBinding rankBinding28 = this.binding;
            KotlinUtils.checkNotNull(rankBinding28);
            rankBinding27.weekly.setBackgroundColor(MaterialColors.getColor(rankBinding28.weekly, com.alravio.toptap.R.attr.colorPrimaryInverse));
            RankBinding rankBinding29 = this.binding;
            KotlinUtils.checkNotNull(rankBinding29);
            RankBinding rankBinding30 = this.binding;
            KotlinUtils.checkNotNull(rankBinding30);
            rankBinding29.weekly.setTextColor(MaterialColors.getColor(rankBinding30.weekly, com.alravio.toptap.R.attr.colorOnPrimaryContainer));
            RankBinding rankBinding31 = this.binding;
            KotlinUtils.checkNotNull(rankBinding31);
            RankBinding rankBinding32 = this.binding;
            KotlinUtils.checkNotNull(rankBinding32);
            rankBinding31.monthly.setBackgroundColor(MaterialColors.getColor(rankBinding32.monthly, com.alravio.toptap.R.attr.colorSurface));
            RankBinding rankBinding33 = this.binding;
            KotlinUtils.checkNotNull(rankBinding33);
            RankBinding rankBinding34 = this.binding;
            KotlinUtils.checkNotNull(rankBinding34);
            rankBinding33.monthly.setTextColor(MaterialColors.getColor(rankBinding34.monthly, com.alravio.toptap.R.attr.colorPrimary));
            RankBinding rankBinding35 = this.binding;
            KotlinUtils.checkNotNull(rankBinding35);
            RankBinding rankBinding36 = this.binding;
            KotlinUtils.checkNotNull(rankBinding36);
            rankBinding35.total.setBackgroundColor(MaterialColors.getColor(rankBinding36.total, com.alravio.toptap.R.attr.colorSurface));
            RankBinding rankBinding37 = this.binding;
            KotlinUtils.checkNotNull(rankBinding37);
            RankBinding rankBinding38 = this.binding;
            KotlinUtils.checkNotNull(rankBinding38);
            rankBinding37.total.setTextColor(MaterialColors.getColor(rankBinding38.total, com.alravio.toptap.R.attr.colorPrimary));
            RankBinding rankBinding39 = this.binding;
            KotlinUtils.checkNotNull(rankBinding39);
            rankBinding39.now.setText(getString(com.alravio.toptap.R.string.w0));
            RankBinding rankBinding40 = this.binding;
            KotlinUtils.checkNotNull(rankBinding40);
            rankBinding40.last.setText(getString(com.alravio.toptap.R.string.w1));
        }
        // periodTab is read again. For 2 the method ends here, since the total branch above has
        // already set rankMode.
        int period2 = this.periodTab;
        if (period2 != 2) {
            int range = this.rangeTab;
            if (range == 0) {
                Integer[] numArr2 = AppConfig.values;
                // weekly now = 1, monthly now = 3
                AppConfig.rankMode = period2 != 0 ? period2 != 1 ? 0 : 3 : 1;
                RankBinding rankBinding41 = this.binding;
                KotlinUtils.checkNotNull(rankBinding41);
                RankBinding rankBinding42 = this.binding;
                KotlinUtils.checkNotNull(rankBinding42);
                rankBinding41.now.setBackgroundColor(MaterialColors.getColor(rankBinding42.now, com.alravio.toptap.R.attr.colorPrimaryInverse));
                RankBinding rankBinding43 = this.binding;
                KotlinUtils.checkNotNull(rankBinding43);
                RankBinding rankBinding44 = this.binding;
                KotlinUtils.checkNotNull(rankBinding44);
                rankBinding43.now.setTextColor(MaterialColors.getColor(rankBinding44.now, com.alravio.toptap.R.attr.colorOnPrimaryContainer));
                RankBinding rankBinding45 = this.binding;
                KotlinUtils.checkNotNull(rankBinding45);
                RankBinding rankBinding46 = this.binding;
                KotlinUtils.checkNotNull(rankBinding46);
                rankBinding45.last.setBackgroundColor(MaterialColors.getColor(rankBinding46.last, com.alravio.toptap.R.attr.colorSurface));
                RankBinding rankBinding47 = this.binding;
                KotlinUtils.checkNotNull(rankBinding47);
                RankBinding rankBinding48 = this.binding;
                KotlinUtils.checkNotNull(rankBinding48);
                rankBinding47.last.setTextColor(MaterialColors.getColor(rankBinding48.last, com.alravio.toptap.R.attr.colorPrimary));
                // Returning here keeps the last-range styling below from running.
                return;
            }
            // A rangeTab other than 0 or 1 leaves both range buttons and rankMode as an earlier
            // call left them.
            if (range != 1) {
                return;
            }
            Integer[] numArr3 = AppConfig.values;
            // weekly last = 2, monthly last = 4
            AppConfig.rankMode = period2 != 0 ? period2 != 1 ? 0 : 4 : 2;
            RankBinding rankBinding49 = this.binding;
            KotlinUtils.checkNotNull(rankBinding49);
            RankBinding rankBinding50 = this.binding;
            KotlinUtils.checkNotNull(rankBinding50);
            rankBinding49.now.setBackgroundColor(MaterialColors.getColor(rankBinding50.now, com.alravio.toptap.R.attr.colorSurface));
            RankBinding rankBinding51 = this.binding;
            KotlinUtils.checkNotNull(rankBinding51);
            RankBinding rankBinding52 = this.binding;
            KotlinUtils.checkNotNull(rankBinding52);
            rankBinding51.now.setTextColor(MaterialColors.getColor(rankBinding52.now, com.alravio.toptap.R.attr.colorPrimary));
            RankBinding rankBinding53 = this.binding;
            KotlinUtils.checkNotNull(rankBinding53);
            RankBinding rankBinding54 = this.binding;
            KotlinUtils.checkNotNull(rankBinding54);
            rankBinding53.last.setBackgroundColor(MaterialColors.getColor(rankBinding54.last, com.alravio.toptap.R.attr.colorPrimaryInverse));
            RankBinding rankBinding55 = this.binding;
            KotlinUtils.checkNotNull(rankBinding55);
            RankBinding rankBinding56 = this.binding;
            KotlinUtils.checkNotNull(rankBinding56);
            rankBinding55.last.setTextColor(MaterialColors.getColor(rankBinding56.last, com.alravio.toptap.R.attr.colorOnPrimaryContainer));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Does nothing beyond the superclass; views and state are built in onCreateView and
        // onViewCreated.
        super.onCreate(bundle);
    }

    /**
     * Inflates the layout and checks every required child by id before building the binding, so a
     * layout missing any of them fails at once with a named view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        KotlinUtils.checkNotNullParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View inflated = layoutInflater.inflate(com.alravio.toptap.R.layout.fragment_rank, viewGroup, false);
        // missingId always holds the id of the lookup in progress, so when a nested check finds
        // null the code falls out of the nesting with missingId naming the first missing view.
        int missingId = com.alravio.toptap.R.id.appBar;
        // appBar, collapsingToolbar and forParallax are only checked for presence; they are not
        // kept in RankBinding.
        if (((AppBarLayout) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.appBar)) != null) {
            missingId = com.alravio.toptap.R.id.collapsingToolbar;
            if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.collapsingToolbar)) != null) {
                missingId = com.alravio.toptap.R.id.forParallax;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.forParallax)) != null) {
                    missingId = com.alravio.toptap.R.id.forTopMain;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.forTopMain);
                    if (constraintLayout != null) {
                        missingId = com.alravio.toptap.R.id.gift;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.gift);
                        if (imageView != null) {
                            missingId = com.alravio.toptap.R.id.information;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.information);
                            if (textView != null) {
                                missingId = com.alravio.toptap.R.id.last;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.last);
                                if (materialButton != null) {
                                    missingId = com.alravio.toptap.R.id.monthly;
                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.monthly);
                                    if (materialButton2 != null) {
                                        missingId = com.alravio.toptap.R.id.now;
                                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.now);
                                        if (materialButton3 != null) {
                                            missingId = com.alravio.toptap.R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.progressBar);
                                            if (progressBar != null) {
                                                missingId = com.alravio.toptap.R.id.recyclerViewRank;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.recyclerViewRank);
                                                if (recyclerView != null) {
                                                    missingId = com.alravio.toptap.R.id.textView;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.textView);
                                                    if (textView2 != null) {
                                                        missingId = com.alravio.toptap.R.id.toolbar;
                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.toolbar);
                                                        if (materialToolbar != null) {
                                                            missingId = com.alravio.toptap.R.id.total;
                                                            MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.total);
                                                            if (materialButton4 != null) {
                                                                missingId = com.alravio.toptap.R.id.userCoins;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.userCoins);
                                                                if (textView3 != null) {
                                                                    missingId = com.alravio.toptap.R.id.userRate;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.userRate);
                                                                    if (textView4 != null) {
                                                                        missingId = com.alravio.toptap.R.id.weekly;
                                                                        MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(inflated, com.alravio.toptap.R.id.weekly);
                                                                        if (materialButton5 != null) {
                                                                            // The layout root must be a CoordinatorLayout; any
                                                                            // other root type fails this cast with a
                                                                            // ClassCastException.
                                                                            CoordinatorLayout root = (CoordinatorLayout) inflated;
                                                                            // Argument order must match the RankBinding
                                                                            // constructor. Five of the arguments are
                                                                            // MaterialButtons, so swapping two of them still
                                                                            // compiles but binds the wrong button.
                                                                            this.binding = new RankBinding(root, constraintLayout, imageView, textView, materialButton, materialButton2, materialButton3, progressBar, recyclerView, textView2, materialToolbar, materialButton4, textView3, textView4, materialButton5);
                                                                            KotlinUtils.checkNotNullExpressionValue("getRoot(...)", root);
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, a layout without progressBar
        // leaves missingId at that id, and the exception message carries its resource name.
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Prints a fixed marker to standard output each time the fragment is destroyed.
        System.out.println((Object) "onDestroy");
        // Dropping the binding releases the view references; any later binding access through
        // checkNotNull throws instead of reaching destroyed views.
        this.binding = null;
    }
}
