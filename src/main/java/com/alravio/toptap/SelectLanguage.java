/*
 * Shows a two-column grid of country and language entries and saves the chosen language code in
 * the default shared preferences under app_lan, with an isRTL flag derived from that code. On
 * creation it inflates the layout, checks three required child views in turn and builds the
 * binding from them. If no choice was saved before, it seeds app_lan from the system locale.
 * Tapping an entry stores the code that follows its last separator and closes the screen; clicking
 * the first bound view closes it without saving.
 */
package com.alravio.toptap;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.ItemListAdapter;

import binding.LayoutViews;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectLanguage extends AppCompatActivity {

    /**
     * Set in onCreate once all required views are found; the close listener, grid layout manager
     * and adapter are all attached through it.
     */
    public LayoutViews binding;
    public SharedPreferences preferences;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Each entry reads country, native name, then code, and only the code after the last separator
     * is stored. Codes such as en and es repeat for several countries, so different entries can
     * store the same value. Arrays.asList returns a fixed-size list.
     */
    public final List<String> languages = Arrays.asList(new String[]{"Iran - فارسی - fa",
                                                              "United States - English - en",
                                                              "China - 简体中文 - zh",
                                                              "India - हिंदी - hi",
                                                              "Indonesia - Bahasa Indonesia - in",
                                                              "Pakistan - اردو - ur",
                                                              "Brazil - Português - pt",
                                                              "Nigeria - English - en",
                                                              "Bangladesh - বাংলা - bn",
                                                              "Russia - Русский - ru",
                                                              "Mexico - Español - es",
                                                              "Japan - 日本語 - ja",
                                                              "Philippines - Filipino - fil",
                                                              "Vietnam - Tiếng Việt - vi",
                                                              "Thailand - ภาษาไทย - th",
                                                              "Turkey - Türkçe - tr",
                                                              "Germany - Deutsch - de",
                                                              "France - Français - fr",
                                                              "Spain - Español - es",
                                                              "Italy - Italiano - it",
                                                              "South Korea - 한국어 - ko",
                                                              "Armenia - Հայերեն - hy",
                                                              "Romania - Română - ro",
                                                              "United Arab Emirates - العربية - ar",
                                                              "United Kingdom - English - en",
                                                              "Tanzania - Kiswahili - sw",
                                                              "Myanmar (Burma) - မြန်မာဘာသာ - my",
                                                              "Colombia - Español - es",});

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_select_language, null, false);
        // Track which required view is looked up, for the error message
        int missingId = R.id.close;
        ShapeableImageView close = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.close);
        RecyclerView recyclerView = null;
        TextView slang = null;
        // Lookups are chained so each runs only when the previous view was found. missingId then
        // holds the id of the first absent view, and slang stays null whenever any lookup failed.
        if (close != null) {
            missingId = R.id.recycler_view;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.slang;
                slang = (TextView) ViewBindings.findChildViewById(view, R.id.slang);
            }
        }
        if (slang == null) {
            // Fails at once, naming the resource of the first missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = new LayoutViews((ConstraintLayout) view, close, recyclerView, slang, 1);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(binding.root);
        try {
            String sysLan = Locale.getDefault().getLanguage();
            // Runs only when no language has been saved yet, so a later user choice is never
            // overwritten. For example, a device set to German stores de with isRTL false.
            if (preferences.getString("app_lan", null) == null) {
                preferences.edit().putString("app_lan", sysLan).apply();
                preferences.edit().putBoolean("isRTL", isRTL(sysLan)).apply();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        binding.firstView.setOnClickListener(v -> finish());
        ((RecyclerView) binding.secondView).setLayoutManager(new GridLayoutManager(this, 2));

        // The tap on an entry stores its language code, the text after the last " - ".
        Function1<String, Unit> onClickListener = entry -> {
            // For "United States - English - en", lastIndexOf finds the last separator at index
            // 23, and adding its three characters starts the substring at 26, leaving en.
            String lan = entry.substring(entry.lastIndexOf(" - ") + 3);
            // The code and its direction flag are written in one editor and applied together; for
            // example, ur stores isRTL true.
            preferences.edit().putString("app_lan", lan).putBoolean("isRTL", isRTL(lan)).apply();
            finish();
            return Unit.INSTANCE;
        };

        // The adapter receives the list and the callback, which is given the tapped entry string.
        ItemListAdapter adapter = new ItemListAdapter(languages, onClickListener);
        ((RecyclerView) binding.secondView).setAdapter(adapter);
    }

    /**
     * Returns true only for an exact, case-sensitive match with one of the listed codes. Null and
     * any other value, such as en or fa-IR, give false.
     */
    private static boolean isRTL(String lan) {
        boolean isRTL = false;
        if (lan != null) {
            switch (lan) {
                case "ar-IQ":
                case "ar-SA":
                case "ku":
                case "fa":
                case "ur":
                case "ps":
                case "sd":
                case "ar":
                case "he":
                case "iw":
                    isRTL = true;
                    break;
            }
        }
        return isRTL;
    }
}
