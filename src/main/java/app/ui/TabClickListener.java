/*
 * A single click handler shared by the rank screen's tabs, with index choosing which tab it stands
 * for. Indices 0 and 1 select a period, show the period row again if it is hidden, and reset the
 * range tab to 0, but they do so only when the period really changes. Index 2 selects period 2 and
 * hides the period row, while 3 and 4 set the range tab. Any other index opens the GetLucky
 * activity, and only while period 2 is selected. Each state change then runs clearRanks,
 * applyTabStyles and viewModel.reload, in that order.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.databinding.RankBinding;
import app.util.KotlinUtils;
import app.viewmodel.LuckyViewModel;
import com.alravio.toptap.GetLucky;

public final class TabClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one class can serve every tab; onClick switches on it.
     */
    public final int index;

    public final RankFragment owner;

    public TabClickListener(RankFragment rankFragment, int i) {
        this.index = i;
        this.owner = rankFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RankFragment rankFragment = this.owner;
        switch (i) {
            case 0:
                KotlinUtils.checkParameterNotNull("this$0", rankFragment);
                RankBinding rankBinding = rankFragment.binding;
                KotlinUtils.checkNotNull(rankBinding);
                // 8 is View.GONE and 0 is View.VISIBLE. The row is shown again because selecting
                // index 2 hides it.
                if (rankBinding.periodLayout.getVisibility() == 8) {
                    RankBinding rankBinding2 = rankFragment.binding;
                    KotlinUtils.checkNotNull(rankBinding2);
                    rankBinding2.periodLayout.setVisibility(0);
                }
                // Tapping the period that is already selected does nothing more. For example, with
                // periodTab 0, a tap on index 0 skips the clear and the reload and just returns.
                if (rankFragment.periodTab != 0) {
                    rankFragment.periodTab = 0;
                    // Changing the period always resets rangeTab to 0.
                    rankFragment.rangeTab = 0;
                    // Both fields are set before these calls, so the styling and the reload see
                    // the new periodTab and rangeTab.
                    rankFragment.clearRanks();
                    rankFragment.applyTabStyles();
                    LuckyViewModel luckyViewModel = rankFragment.viewModel;
                    if (luckyViewModel != null) {
                        luckyViewModel.reload();
                        return;
                    } else {
                        // A null viewModel means it was never assigned. If throwUninitialized
                        // returns, throw null raises a NullPointerException, so the click never
                        // goes on without a view model.
                        KotlinUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                }
                return;
            case 1:
                KotlinUtils.checkParameterNotNull("this$0", rankFragment);
                RankBinding rankBinding3 = rankFragment.binding;
                KotlinUtils.checkNotNull(rankBinding3);
                if (rankBinding3.periodLayout.getVisibility() == 8) {
                    RankBinding rankBinding4 = rankFragment.binding;
                    KotlinUtils.checkNotNull(rankBinding4);
                    rankBinding4.periodLayout.setVisibility(0);
                }
                if (rankFragment.periodTab != 1) {
                    rankFragment.periodTab = 1;
                    rankFragment.rangeTab = 0;
                    rankFragment.clearRanks();
                    rankFragment.applyTabStyles();
                    LuckyViewModel luckyViewModel2 = rankFragment.viewModel;
                    if (luckyViewModel2 != null) {
                        luckyViewModel2.reload();
                        return;
                    } else {
                        KotlinUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                }
                return;
            case 2:
                KotlinUtils.checkParameterNotNull("this$0", rankFragment);
                // Unlike 0 and 1, index 2 always clears and reloads, even when it is already
                // selected. It leaves rangeTab as it is.
                rankFragment.periodTab = 2;
                RankBinding rankBinding5 = rankFragment.binding;
                KotlinUtils.checkNotNull(rankBinding5);
                rankBinding5.periodLayout.setVisibility(8);
                rankFragment.clearRanks();
                rankFragment.applyTabStyles();
                LuckyViewModel luckyViewModel3 = rankFragment.viewModel;
                if (luckyViewModel3 != null) {
                    luckyViewModel3.reload();
                    return;
                } else {
                    KotlinUtils.throwUninitialized("viewModel");
                    throw null;
                }
            case 3:
                KotlinUtils.checkParameterNotNull("this$0", rankFragment);
                // The range tabs don't check for a repeat tap, so tapping the current range still
                // clears and reloads.
                rankFragment.rangeTab = 0;
                rankFragment.clearRanks();
                rankFragment.applyTabStyles();
                LuckyViewModel luckyViewModel4 = rankFragment.viewModel;
                if (luckyViewModel4 != null) {
                    luckyViewModel4.reload();
                    return;
                } else {
                    KotlinUtils.throwUninitialized("viewModel");
                    throw null;
                }
            case 4:
                KotlinUtils.checkParameterNotNull("this$0", rankFragment);
                rankFragment.rangeTab = 1;
                rankFragment.clearRanks();
                rankFragment.applyTabStyles();
                LuckyViewModel luckyViewModel5 = rankFragment.viewModel;
                if (luckyViewModel5 != null) {
                    luckyViewModel5.reload();
                    return;
                } else {
                    KotlinUtils.throwUninitialized("viewModel");
                    throw null;
                }
            default:
                KotlinUtils.checkParameterNotNull("this$0", rankFragment);
                // Indices above 4 and negative ones land here. GetLucky opens only while periodTab
                // is 2; otherwise the click is ignored.
                if (rankFragment.periodTab == 2) {
                    rankFragment.startActivity(new Intent(rankFragment.requireContext(), GetLucky.class));
                }
                return;
        }
    }
}
