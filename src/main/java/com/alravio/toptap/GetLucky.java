/*
 * Shows the lucky draw and sells chances. onCreate loads the draw through buyChance(0, 0, false),
 * and the reply, handled by CallbackDispatcher kind 19, fills ca, ss1..ss4 and the cards. A card's
 * button calls selectOption, whose dialog previews the count, price and coins left on a seek bar;
 * its confirm calls buyChance with buy true. cost keeps that purchase's price for the reply
 * handling.
 */
package com.alravio.toptap;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.network.FormRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dispatch.CallbackDispatcher;
import app.network.RequestQueueHolder;
import app.reflect.IntHolder;
import app.reflect.ObjectHolder;
import app.ui.listeners.ComponentFactory;
import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.GetLuckyClickListener;
import app.ui.listeners.PrizeSeekBarListener;
import app.ui.listeners.SeekBarConfirmClickListener;
import config.AppConfig;
import databinding.GetLuckyBinding;

/**
 * The lucky draw: the draw's figures and four chance cards from the server; a card's button opens
 * the dialog that buys that card's chances with coins.
 */
public final class GetLucky extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_STATE = 0;

    public GetLuckyBinding binding;
    /** The most chances one purchase may take (the reply's ca). */
    public int ca;
    /** Each card's price of one chance, in coins. */
    public int ss1, ss2, ss3, ss4;
    /** The user's coins, for the dialog's coins-left figure. */
    public int coins;
    /** What the purchase under way costs, in coins; 0 while the draw loads. */
    public int cost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GetLuckyBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.root.findViewById(R.id.close).setOnClickListener(new GetLuckyClickListener(this, 0));
        // Taken from what the home screen last showed, so the dialog's coins-left preview needs no
        // request of its own.
        coins = AppConfig.coins;
        // The load is the same call as a purchase with buy false, which also resets cost to 0.
        buyChance(0, 0, false);
    }

    /** Opens the buy-chance dialog of card 1..4: a seek bar of 0..ca chances at that card's price. */
    public void selectOption(int option) {
        // The price goes into a holder, so the seek bar listener reads it as one object.
        IntHolder price = new IntHolder();
        price.value = price(option);
        TextView title = option == 1 ? binding.c1tView : option == 2 ? binding.c2tView : option == 3 ? binding.c3tView : binding.c4tView;
        // Made before the dialog exists so that the confirm and close listeners can take it now;
        // value is filled in right after create, before any click can reach them.
        ObjectHolder dialogRef = new ObjectHolder();
        View view = getLayoutInflater().inflate(R.layout.dialog_buy_chance, null);
        ((TextView) view.findViewById(R.id.title)).setText(title.getText());
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        // ca bounds the count: with ca = 5 the bar runs from 0 to 5.
        seekBar.setMax(ca);
        seekBar.setOnSeekBarChangeListener(new PrizeSeekBarListener(price, view.findViewById(R.id.value), this, view.findViewById(R.id.remaining)));
        // Starts at one chance, or at 0 when ca is 0. It is set after the listener is attached so
        // that a change can update the value and remaining texts at once.
        seekBar.setProgress(Math.min(1, ca));
        view.findViewById(R.id.confirm).setOnClickListener(new SeekBarConfirmClickListener(this, seekBar, option, dialogRef));
        view.findViewById(R.id.close).setOnClickListener(new DialogCloseClickListener(0, dialogRef));
        Dialog dialog = new MaterialAlertDialogBuilder(this).setView(view).create();
        dialogRef.value = dialog;
        dialog.show();
    }

    /** Card 1..4's price of one chance. */
    private int price(int option) {
        // Any option other than 1, 2 or 3 takes card 4's price, so the load's option 0 maps to
        // ss4, although cost is 0 there anyway.
        return option == 1 ? ss1 : option == 2 ? ss2 : option == 3 ? ss3 : ss4;
    }

    /**
     * Asks the server for the draw's state, or (buy) buys count chances of card option. Both
     * replies show through CallbackDispatcher's kind 19.
     */
    public void buyChance(int option, int count, boolean buy) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String url = "https://api.example/v1/" + (buy ? "buy_chance.php" : "get_lucky.php")
                + "?p1=" + Uri.encode(preferences.getString("username", "0"))
                + "&p2=" + Uri.encode(preferences.getString("ps", "0")) + "&p3=" + Uri.encode(preferences.getString("token", "0"));
        // Example: 3 chances of card 2 at ss2 = 50 set cost to 150, and a load sets it to 0.
        cost = buy ? count * price(option) : 0;
        if (buy) {
            // Only a purchase sends the card and the count.
            url += "&p4=" + option + "&p5=" + count;
        }
        RequestQueueHolder.getInstance(this).addToRequestQueue(
                new FormRequest(url, new CallbackDispatcher(19, this), new ComponentFactory(7)));
    }
}
