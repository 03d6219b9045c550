/*
 * Turns each home-screen click into a change on one shared HomeFragment: counting taps, starting
 * or stopping the auto-click coroutine, opening the avatar grid dialog, applying boosters and
 * assistant slots, toggling the two stats panels, and moving to other activities, fragments or the
 * option tab. Every branch reads and writes the same fragment's counters, stored job, preferences
 * and view binding, plus the static AppConfig flags, so listeners built for one fragment see each
 * other's changes. Most branches give haptic feedback first and then act, while the assistant and
 * boost toggles act first. The null checks come from KotlinUtils.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import config.AppConfig;
import app.main.ActivityMainBinding;
import app.reflect.ObjectHolder;
import app.shop.AvatarAdapter;
import app.shop.GridSpacingDecoration;
import app.util.KotlinUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.transition.platform.MaterialElevationScale;
import com.alravio.toptap.GetLucky;
import com.alravio.toptap.MainActivity;
import com.alravio.toptap.LuckyWheelActivity;
import com.alravio.toptap.R;

import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One listener type serves many buttons; the action code fixed at construction picks the branch,
 * and any code not listed falls to default, which behaves like 19.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Final, so a given listener instance always runs the same branch; nothing checks its range,
     * and an unlisted value simply reaches default.
     */
    public final int action;
    /**
     * Every branch works through this fragment's fields and binding. Listeners that share the
     * fragment therefore share its coin and time counters, its stored job and its panel state.
     */
    public final HomeFragment fragment;

    /**
     * Nothing is validated here; a null fragment is caught only when a click arrives, by the check
     * at the top of onClick.
     */
    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int initialState = HomeFragment.INITIAL_STATE;
        // Runs before the switch, so a null fragment fails with Kotlin's null-parameter exception
        // on every click, whichever branch would have run.
        KotlinUtils.checkNotNullParameter("this$0", this.fragment);
        switch (this.action) {
            // Opens GetLucky directly, without the haptic feedback most other actions give.
            case 0: {
                HomeFragment fragment = this.fragment;
                KotlinUtils.checkNotNullParameter("this$0", fragment);
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click that arrives after detach ends in an exception and does not start
                // GetLucky.
                FragmentActivity activity = fragment.requireActivity();
                fragment.startActivity(new Intent(activity, GetLucky.class));
                return;
            }
            case 6: {
                HomeFragment fragment = this.fragment;
                // Taps count only while time is positive; at zero or below a tap changes nothing,
                // not even the coin text.
                if (fragment.timeCounter > 0) {
                    // Each tap adds the current multiplier, so with a multiplier of 5 one tap
                    // gives 5 coins.
                    fragment.coinCounter += AppConfig.multiplier;
                    // With drain on, each counted tap also costs time: a roll of 3 costs 2, any
                    // other roll costs 1. Time can therefore drop from 1 to -1, which the positive
                    // check above still stops.
                    if (AppConfig.boostInactive) {
                        int roll;
                        try {
                            // Picks uniformly from 0 to 5 inclusive, so one roll in six costs 2.
                            // Over six taps the expected drain is 5 times 1 plus 1 times 2, which
                            // is 7 time units.
                            roll = RangesKt.random(new IntRange(0, 5), Random.Default);
                        } catch (IllegalArgumentException e) {
                            // A failed roll surfaces as NoSuchElementException with the same
                            // message, so the tap ends without touching coins or text.
                            throw new NoSuchElementException(e.getMessage());
                        }
                        if (roll == 3) {
                            fragment.timeCounter -= 2;
                        } else {
                            fragment.timeCounter -= 1;
                        }
                    }
                    // Called once per counted tap, after both the coin and time changes, so the
                    // text never shows a partial update.
                    fragment.updateCoinText();
                }
                return;
            }
            case 5: {
                HomeFragment fragment = this.fragment;
                // The flag is read on every click, so changing it in AppConfig takes effect on the
                // next press without rebuilding listeners.
                if (AppConfig.vibrationEnabled) {
                    try {
                        // Haptic failures are swallowed so the click action still runs.
                        v.performHapticFeedback(3, 1);
                    } catch (Exception ignored) {
                    }
                }
                // A null job is handled like a finished one, so the very first press goes on to
                // the start check.
                Job job = fragment.disableJob;
                // The same button toggles: a running job is stopped, and a new one starts only
                // when no job is running.
                if (job != null && job.isActive()) {
                    // Stopping is left to onBoostEnded; this branch neither cancels the job nor
                    // clears disableJob itself.
                    fragment.onBoostEnded();
                } else if (AppConfig.multiplier == 1) {
                    // Auto click only starts while no booster multiplier is active
                    fragment.binding.boost.setEnabled(false);
                    // These two visibility swaps show the auto-click state; the reconnect branch
                    // of case 7 sets them back the other way.
                    fragment.binding.listensImage.setVisibility(View.GONE);
                    fragment.binding.imageCoinGray.setVisibility(View.VISIBLE);
                    // The color is resolved from the play view's themed context, so it follows the
                    // current theme.
                    int color = MaterialColors.getColor(fragment.binding.play, R.attr.colorPrimary);
                    fragment.binding.play.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    fragment.showSnackbar("\u062d\u0627\u0644\u0627 \u062f\u0633\u062a\u062a\u0648\u0646 \u0631\u0648 \u0627\u0632 \u062f\u06a9\u0645\u0647 \u0628\u0631\u062f\u0627\u0631\u06cc\u062f! \u06a9\u0644\u06cc\u06a9 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f.");
                    // The next press checks this stored job to decide whether to stop, so the new
                    // job must be stored here.
                    fragment.disableJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> new PollingJob(fragment).execute(continuation));
                } else {
                    // Reached whenever the multiplier is anything but 1, for example 5 after a
                    // booster. No job starts and the boost button keeps its enabled state.
                    fragment.showSnackbar("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0647\u0645\u0632\u0645\u0627\u0646 \u0627\u0632 \u0634\u062a\u0627\u0628 \u062f\u0647\u0646\u062f\u0647 \u0648 \u06a9\u0644\u06cc\u06a9 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a.");
                }
                return;
            }
            case 8: {
                HomeFragment fragment = this.fragment;
                if (AppConfig.vibrationEnabled) {
                    try {
                        // This branch alone passes 0 as the feedback constant; the other branches
                        // pass 3.
                        v.performHapticFeedback(0, 1);
                    } catch (Exception ignored) {
                    }
                }
                // The holder is created empty so the adapter's callback can reach the dialog,
                // which exists only after the builder runs.
                ObjectHolder dialogRef = new ObjectHolder();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                LayoutInflater inflater = fragment.getLayoutInflater();
                // Inflated with a null parent so that the dialog the builder creates hosts the
                // view and its layout.
                View inflate = inflater.inflate(R.layout.dialog_image_grid, null);
                RecyclerView gridView = inflate.findViewById(R.id.gridView);
                // Four columns per row; for example, 10 avatars fill two full rows and half of a
                // third.
                GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireContext(), 4);
                gridView.setLayoutManager(layoutManager);
                // ServicePair hands the adapter both the fragment and the still-empty holder, so
                // code run on a selection can reach either of them.
                AvatarAdapter adapter = new AvatarAdapter(new ServicePair(fragment, dialogRef));
                gridView.setAdapter(adapter);
                // The count is read once before the loop; each pass then re-reads the live count
                // and checks i against it before removing.
                int itemDecorationCount = gridView.getItemDecorationCount();
                for (int i = 0; i < itemDecorationCount; i++) {
                    int currentCount = gridView.getItemDecorationCount();
                    if (i < 0 || i >= currentCount) {
                        throw new IndexOutOfBoundsException(i + " is an invalid index for size " + currentCount);
                    }
                    currentCount = gridView.getItemDecorationCount();
                    if (i < 0 || i >= currentCount) {
                        throw new IndexOutOfBoundsException(i + " is an invalid index for size " + currentCount);
                    }
                    gridView.removeItemDecorationAt(i);
                }
                // Spacing goes onto a freshly inflated grid, so it is applied once per dialog.
                gridView.addItemDecoration(new GridSpacingDecoration());
                builder.setView(inflate);
                // create builds the dialog without showing it, which leaves room to fill the
                // holder first.
                Dialog dialog = builder.create();
                // The holder is filled before show, so any callback from the grid finds the
                // dialog.
                dialogRef.value = dialog;
                dialog.show();
                return;
            }
            case 9: {
                HomeFragment fragment = this.fragment;
                if (AppConfig.vibrationEnabled) {
                    try {
                        v.performHapticFeedback(3, 1);
                    } catch (Exception ignored) {
                    }
                }
                // The cast requires the host activity to be MainActivity; any other host throws
                // ClassCastException.
                MainActivity activity = (MainActivity) fragment.requireActivity();
                // A new instance is built on every press, so repeated presses each push another
                // GetCoinFragment transaction onto the back stack.
                GetCoinFragment fragment2 = new GetCoinFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                int containerViewId = R.id.nav_host_fragment_activity_main;
                // GetCoinFragment is placed in the main navigation host container.
                transaction.replace(containerViewId, fragment2, null);
                // Recorded without a name, so pressing back pops this replace and returns the home
                // fragment to the container.
                transaction.addToBackStack(null);
                // commit is asynchronous, so the replace runs later on the main thread, not before
                // this method returns.
                transaction.commit();
                return;
            }
            case 10: {
                HomeFragment fragment = this.fragment;
                if (AppConfig.vibrationEnabled) {
                    try {
                        v.performHapticFeedback(3, 1);
                    } catch (Exception ignored) {
                    }
                }
                // The activity serves as the Intent's context; LuckyWheelActivity opens on top and
                // the home fragment stays beneath it.
                Intent intent = new Intent(fragment.requireActivity(), LuckyWheelActivity.class);
                fragment.startActivity(intent);
                return;
            }
            case 7: {
                HomeFragment fragment = this.fragment;
                if (AppConfig.vibrationEnabled) {
                    try {
                        v.performHapticFeedback(3, 1);
                    } catch (Exception ignored) {
                    }
                }
                // Retry stays disabled during the check and is re-enabled only when the network is
                // still missing.
                fragment.binding.tryAgain.setEnabled(false);
                // Checked once, at the moment of the tap; nothing here retries on its own, so the
                // user must press again.
                if (HomeFragment.isNetworkAvailable(fragment.requireContext())) {
                    // After reconnecting, the tap view is shown and the auto click view hidden,
                    // whatever was showing before.
                    fragment.resumeCounters();
                    // Counters resume before the status loads, and the view swaps below run after
                    // both.
                    fragment.loadStatus();
                    fragment.binding.offline.setVisibility(View.GONE);
                    fragment.binding.imageCoinGray.setVisibility(View.GONE);
                    fragment.binding.listensImage.setVisibility(View.VISIBLE);
                } else {
                    // The button is turned back on only on this path; on success it stays disabled
                    // while the offline view is hidden.
                    fragment.binding.tryAgain.setEnabled(true);
                }
                return;
            }
            case 11: {
                HomeFragment fragment = this.fragment;
                // State 0 shows a snackbar, 1 toggles the assistant panel, 2 shows an info dialog;
                // any other state shows nothing but still vibrates.
                if (fragment.assistantState != 0) {
                    if (fragment.assistantState != 1) {
                        // Any state other than 0, 1 or 2 falls through every check and reaches
                        // only the vibration below.
                        if (fragment.assistantState == 2) {
                            // Text shorter than 5 characters, empty included, is replaced with the
                            // default help text before the dialog shows.
                            if (fragment.pendingText.length() < 5) {
                                // For example, pendingText "abc" (3 chars) is replaced, while
                                // "hello" (5 chars) is kept as is.
                                String string = fragment.getString(R.string.assistant_help);
                                KotlinUtils.checkNotNullExpressionValue("getString(...)", string);
                                fragment.pendingText = string;
                            }
                            String string = fragment.getString(R.string.click_assistant);
                            KotlinUtils.checkNotNullExpressionValue("getString(...)", string);
                            // The title comes from R.string.click_assistant and the body is
                            // pendingText, which was just padded out if it was too short.
                            fragment.showInfoDialog(string, fragment.pendingText);
                        }
                    } else {
                        // The boost panel is closed first so only one panel is open at a time.
                        if (fragment.binding.sheet.getVisibility() == View.VISIBLE) {
                            // Checked before the assistant's own visibility, so pressing here can
                            // close both panels in one tap.
                            fragment.resetBoostButton();
                        }
                        if (fragment.binding.assistant.getVisibility() == View.VISIBLE) {
                            // Pressing again while the panel is open closes it through
                            // resetAssistantButton, so the same button opens and closes.
                            fragment.resetAssistantButton();
                        } else {
                            try {
                                // Missing counts read as 0; any failure while reading or showing
                                // them is ignored, and the panel still opens.
                                String a1 = String.valueOf(fragment.preferences.getInt("a1", 0));
                                String a2 = String.valueOf(fragment.preferences.getInt("a2", 0));
                                String a3 = String.valueOf(fragment.preferences.getInt("a3", 0));
                                String a4 = String.valueOf(fragment.preferences.getInt("a4", 0));
                                String a5 = String.valueOf(fragment.preferences.getInt("a5", 0));
                                fragment.showAssistantStats(a1, a2, a3, a4, a5, 0);
                            } catch (Exception e) {
                            }
                            // The transition must begin before the visibility change, or the panel
                            // appears without animation.
                            MaterialElevationScale transition = new MaterialElevationScale(true);
                            TransitionManager.beginDelayedTransition(fragment.binding.assistant, transition);
                            fragment.binding.assistant.setVisibility(View.VISIBLE);
                            // While the panel is open the free button shows the close label and
                            // the ghost_close icon; the closing path goes through
                            // resetAssistantButton.
                            fragment.binding.free.setText(ContextCompat.getString(fragment.requireContext(), R.string.close));
                            fragment.binding.free.setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ghost_close));
                        }
                    }
                } else {
                    // State 0 only informs: the text is read from R.string.pw, and no panel or
                    // dialog changes.
                    String pw = fragment.getString(R.string.pw);
                    KotlinUtils.checkNotNullExpressionValue("getString(...)", pw);
                    fragment.showSnackbar(pw);
                }
                // Here vibration follows the action, unlike the branches that vibrate first.
                if (AppConfig.vibrationEnabled) {
                    try {
                        v.performHapticFeedback(3, 1);
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            case 12: {
                HomeFragment fragment = this.fragment;
                // Mirrors the assistant toggle: the assistant panel is closed before the boost
                // panel is toggled.
                if (fragment.binding.assistant.getVisibility() == View.VISIBLE) {
                    // Runs even when the boost panel is about to close, so after this tap at most
                    // one panel can be visible.
                    fragment.resetAssistantButton();
                }
                if (fragment.binding.sheet.getVisibility() == View.VISIBLE) {
                    fragment.resetBoostButton();
                } else {
                    try {
                        // Same pattern as the assistant counts, but under the jet1 to jet5 keys,
                        // and showJetStats takes only the five strings.
                        String jet1 = String.valueOf(fragment.preferences.getInt("jet1", 0));
                        String jet2 = String.valueOf(fragment.preferences.getInt("jet2", 0));
                        String jet3 = String.valueOf(fragment.preferences.getInt("jet3", 0));
                        String jet4 = String.valueOf(fragment.preferences.getInt("jet4", 0));
                        String jet5 = String.valueOf(fragment.preferences.getInt("jet5", 0));
                        fragment.showJetStats(jet1, jet2, jet3, jet4, jet5);
                    } catch (Exception ignored) {
                    }
                    MaterialElevationScale transition = new MaterialElevationScale(true);
                    // Begun on the sheet before its visibility changes, so the open animates just
                    // as the assistant panel does.
                    TransitionManager.beginDelayedTransition(fragment.binding.sheet, transition);
                    fragment.binding.sheet.setVisibility(View.VISIBLE);
                    // While the sheet is open the boost button shows the close label and the
                    // down_arrow icon.
                    fragment.binding.boost.setText(ContextCompat.getString(fragment.requireContext(), R.string.close));
                    fragment.binding.boost.setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.down_arrow));
                }
                if (AppConfig.vibrationEnabled) {
                    try {
                        v.performHapticFeedback(3, 1);
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            // Cases 13 to 17 pass slots 1 to 5, each with its own second argument: 2, 3, 5, 10,
            // 20.
            case 13: {
                HomeFragment fragment = this.fragment;
                // Booster buttons give no haptic feedback and show no panel change here; whatever
                // follows is left to useBooster.
                fragment.useBooster(1, 2);
                return;
            }
            case 14: {
                HomeFragment fragment = this.fragment;
                fragment.useBooster(2, 3);
                return;
            }
            case 15: {
                HomeFragment fragment = this.fragment;
                fragment.useBooster(3, 5);
                return;
            }
            case 16: {
                HomeFragment fragment = this.fragment;
                fragment.useBooster(4, 10);
                return;
            }
            case 17: {
                HomeFragment fragment = this.fragment;
                fragment.useBooster(5, 20);
                return;
            }
            // Selection codes are not in slot order: 18 selects slot 1, and codes 1 to 4 select
            // slots 2 to 5.
            case 18: {
                HomeFragment fragment = this.fragment;
                // Like the booster codes, assistant selection gives no haptic feedback from this
                // listener.
                fragment.activateAssistant(1);
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                fragment.activateAssistant(2);
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                fragment.activateAssistant(3);
                return;
            }
            case 3: {
                HomeFragment fragment = this.fragment;
                fragment.activateAssistant(4);
                return;
            }
            case 4: {
                HomeFragment fragment = this.fragment;
                fragment.activateAssistant(5);
                return;
            }
            case 19: {
                HomeFragment fragment = this.fragment;
                KotlinUtils.checkNotNullParameter("this$0", fragment);
                FragmentActivity activity = fragment.requireActivity();
                // The cast requires MainActivity as the host, and the binding field is read
                // directly and may still be null.
                ActivityMainBinding binding = ((MainActivity) activity).binding;
                // A null binding ends in an exception instead of a navigation.
                if (binding == null) {
                    // This call always throws, so the throw null after it is never reached and
                    // exists only to end the branch.
                    KotlinUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((BottomNavigationView) binding.navView).setSelectedItemId(R.id.navigation_option);
                return;
            }
            // Same as case 19, so an unmapped code still switches to the option tab.
            default: {
                HomeFragment fragment = this.fragment;
                KotlinUtils.checkNotNullParameter("this$0", fragment);
                FragmentActivity activity = fragment.requireActivity();
                // Repeats case 19 step for step, including the MainActivity cast and the
                // null-binding exception.
                ActivityMainBinding binding = ((MainActivity) activity).binding;
                if (binding == null) {
                    KotlinUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((BottomNavigationView) binding.navView).setSelectedItemId(R.id.navigation_option);
            }
        }
    }
}
