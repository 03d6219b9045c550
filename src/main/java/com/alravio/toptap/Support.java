/*
 * Shows the support questions and answers. onCreate binds the main view and the progress view,
 * wires the close button (ClickListener kind 8) and requests the FAQ. CallbackDispatcher kind 22
 * handles the reply and ComponentFactory(2) a failed request. quest and ans stay null until a
 * reply holds the questions and answers.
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

import app.dispatch.CallbackDispatcher;
import app.network.RequestQueueHolder;
import app.ui.listeners.ComponentFactory;
import app.util.callbacks.ClickListener;
import databinding.SupportBinding;

/**
 * The support FAQ: a row per question from the server, the last one's button opening the support
 * link.
 */
public final class Support extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_STATE = 0;

    public SupportBinding binding;
    public String[] quest;
    public String[] ans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_support, null, false);
        // Built by hand from the inflated view; a missing id gives a null view.
        binding = new SupportBinding((ConstraintLayout) view, view.findViewById(R.id.mainView),
                view.findViewById(R.id.progress));
        setContentView(binding.root);
        view.findViewById(R.id.close).setOnClickListener(new ClickListener(8, this));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The same credential parameters as the app's other server calls, with "0" when one is
        // absent.
        String url = "https://api.example/v1/support.php?p1=" + Uri.encode(preferences.getString("username", "0"))
                + "&p2=" + Uri.encode(preferences.getString("ps", "0")) + "&p3=" + Uri.encode(preferences.getString("token", "0"));
        RequestQueueHolder.getInstance(this).addToRequestQueue(
                new FormRequest(url, new CallbackDispatcher(22, this), new ComponentFactory(2)));
    }
}
