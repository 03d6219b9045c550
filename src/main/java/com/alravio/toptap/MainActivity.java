/*
 * Chooses between the login forms and the tabbed main screen, and switches between them.
 * attachBaseContext applies the stored app_lan locale before any resource loads. onCreate
 * subscribes to the messaging topic when needed and, on a fresh start only, opens the login page
 * when the stored token is "0" or absent, and the main screen otherwise. navigateTo either swaps
 * in a form fragment tagged form or replaces it with one fragment per bottom navigation item, each
 * tagged by its item id. showTab then shows one tab and hides the rest, so tabs keep their state
 * between switches.
 */
package com.alravio.toptap;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

import app.dispatch.CallbackDispatcher;
import app.main.ActivityMainBinding;
import app.ui.HomeFragment;
import app.ui.LoginFragment;
import app.ui.RankFragment;
import app.ui.OptionFragment;
import app.ui.SignupFragment;
import app.ui.listeners.NotificationPermissionListener;

/**
 * The start: the login page when no one is logged in, else the main screen with its tabs above
 * the bottom navigation.
 */
public final class MainActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_STATE = 0;
    private static final String FORM = "form";

    public ActivityMainBinding binding;
    public SharedPreferences preferences;
    /**
     * Registered in a field initializer, before the activity is created, as the result API
     * requires; the result itself is ignored.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });

    @Override
    protected void attachBaseContext(Context base) {
        // The language picked on the language screen.
        String lan = PreferenceManager.getDefaultSharedPreferences(base).getString("app_lan", null);
        // With no stored choice, the device's locale stays.
        if (lan != null) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(new Locale(lan));
            // The new context carries the locale, so every resource this activity loads comes in
            // that language.
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        binding = new ActivityMainBinding((ConstraintLayout) view, view.findViewById(R.id.nav_view));
        setContentView(binding.getRoot());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The app's topic, until a subscription succeeds.
        if (preferences.getBoolean("topic_sub_all", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new CallbackDispatcher(0, this));
        }
        // A recreated activity, after rotation for example, gets its fragments back from the saved
        // state, so adding them again would duplicate them.
        if (savedInstanceState == null) {
            // A token of "0", or no token, means no one is logged in: page 1, the login form;
            // otherwise page 3.
            navigateTo("0".equals(preferences.getString("token", "0")) ? 1 : 3);
        }
    }

    /**
     * Page 1 the login page, 2 the sign-up page, 3 the main screen after a login or sign-up, 4 the
     * login page again after the server logged the user out.
     */
    public void navigateTo(int page) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (page == 3) {
            // The login or sign-up form, when one is shown, goes away in the same transaction that
            // adds the tabs.
            Fragment form = fragmentManager.findFragmentByTag(FORM);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (form != null) {
                transaction.remove(form);
            }
            // Every tab is added once, the first shown; the others load when first shown.
            Menu menu = binding.navView.getMenu();
            // Example with the home, rank and option items: all three are added with their ids as
            // tags, and rank and option are hidden, so home shows first.
            for (int i = 0; i < menu.size(); i++) {
                int itemId = menu.getItem(i).getItemId();
                Fragment tab = newTab(itemId);
                // The tag is the item id as text, and showTab looks each tab up by this same tag.
                transaction.add(R.id.nav_host_fragment_activity_main, tab, String.valueOf(itemId));
                if (i > 0) {
                    transaction.hide(tab);
                }
            }
            transaction.commit();
            // Returning true marks the item as selected in the bar.
            binding.navView.setOnItemSelectedListener(item -> {
                showTab(item.getItemId());
                return true;
            });
            binding.navView.setVisibility(View.VISIBLE);
            // Asked only once the user has reached the main screen.
            askNotificationPermission();
            return;
        }
        // The forms hide the bar.
        binding.navView.setVisibility(View.GONE);
        Fragment form = page == 2 ? new SignupFragment() : new LoginFragment();
        // replace removes whatever the container holds, the tabs included, as on page 4 after a
        // logout.
        fragmentManager.beginTransaction().replace(R.id.nav_host_fragment_activity_main, form, FORM).commit();
    }

    /** HomeFragment resumed: the bottom navigation shows again (the offers screen hides it). */
    public void onHomeResumed() {
        binding.navView.setVisibility(View.VISIBLE);
    }

    /** The fragment of a bottom navigation item. */
    private Fragment newTab(int itemId) {
        if (itemId == R.id.navigation_home) {
            return new HomeFragment();
        }
        if (itemId == R.id.navigation_rank) {
            return new RankFragment();
        }
        if (itemId == R.id.navigation_option) {
            return new OptionFragment();
        }
        // A menu item without a case here makes navigateTo throw, so each new navigation item
        // needs one.
        throw new IllegalArgumentException("No tab for " + getResources().getResourceName(itemId));
    }

    /** Shows the tab of a bottom navigation item and hides the others. */
    private void showTab(int itemId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Menu menu = binding.navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            int tabId = menu.getItem(i).getItemId();
            Fragment tab = fragmentManager.findFragmentByTag(String.valueOf(tabId));
            // Null until navigateTo(3) has added that tab.
            if (tab != null) {
                if (tabId == itemId) {
                    transaction.show(tab);
                } else {
                    transaction.hide(tab);
                }
            }
        }
        transaction.commit();
    }

    private void askNotificationPermission() {
        // Posting notifications needs a runtime permission only from API 33 on. The dialog
        // explains first, and NotificationPermissionListener acts when it is dismissed.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            new MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.notification_permission)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(new NotificationPermissionListener(this))
                    .show();
        }
    }
}
