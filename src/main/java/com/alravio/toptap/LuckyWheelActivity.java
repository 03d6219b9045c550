/*
 * Runs the lucky wheel screen. onCreate binds the views and wires the close and spin buttons
 * (LuckyWheelClickListener kinds 0 and 1) and the wheel's spin callback. It then requests the
 * wheel's state: WheelInfoCallback takes the reply, which supplies the sectors and gift, and
 * CallbackDispatcher kind 0 takes a failed request. The spin stops at targetPosition, and
 * LuckyWheelCallback, told when the wheel stops, leads to the prize claim.
 */
package com.alravio.toptap;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import app.network.FormRequest;

import java.util.ArrayList;

import app.dispatch.CallbackDispatcher;
import app.luckywheel.WheelInfoCallback;
import app.network.RequestQueueHolder;
import app.ui.listeners.LuckyWheelCallback;
import app.ui.listeners.LuckyWheelClickListener;
import databinding.LuckyWheelBinding;
import model.WheelItem;

/**
 * The lucky wheel: the server's sectors and drawn prize, a spin that stops on that prize, and the
 * claim of the prize when the wheel stops.
 */
public final class LuckyWheelActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int counter = 0;

    public LuckyWheelBinding binding;
    public SharedPreferences preferences;
    /** The prize's sector index, from the load reply. */
    public int gift;
    /** The sector the spin stops on. */
    public int targetPosition;
    /**
     * Final, so the sectors are added to this one list and the list is never replaced.
     */
    public final ArrayList<WheelItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_lucky_wheel, null, false);
        // The binding is built by hand from the inflated view; an id the layout lacks gives null,
        // which fails only when that view is used.
        binding = new LuckyWheelBinding((ConstraintLayout) view, view.findViewById(R.id.progressView),
                view.findViewById(R.id.contentView), view.findViewById(R.id.messageView),
                view.findViewById(R.id.wheelView), view.findViewById(R.id.actionButton));
        setContentView(binding.root);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        view.findViewById(R.id.close).setOnClickListener(new LuckyWheelClickListener(this, 0));
        // The layout starts with the progress shown and the spin disabled until the load reply.
        binding.actionButton.setOnClickListener(new LuckyWheelClickListener(this, 1));
        // Attached before the load, so it is in place by the time the reply enables the spin.
        binding.wheelView.setSpinListener(new LuckyWheelCallback(this));
        String url = "https://api.example/v1/lucky_wheel.php?p1=" + Uri.encode(preferences.getString("username", "0"))
                + "&p2=" + Uri.encode(preferences.getString("ps", "0")) + "&p3=" + Uri.encode(preferences.getString("token", "0"));
        RequestQueueHolder.getInstance(this).addToRequestQueue(
                new FormRequest(url, new WheelInfoCallback(true, this), new CallbackDispatcher(0, this)));
    }
}
