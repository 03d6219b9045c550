/*
 * Opens the prize screen and, in onCreate, sends one request for the user's prize state.
 * FeedbackResponseHandler kind 0 handles the reply: it fills the binding and gives the submit
 * button its listener. ComponentFactory(0) handles a failed request. binding, preferences and
 * QUEUE are all set before the request is queued, so they are ready whenever a reply arrives.
 */
package com.alravio.toptap;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.network.FormRequest;

import app.network.RequestQueueHolder;
import app.ui.listeners.ComponentFactory;
import app.ui.listeners.FeedbackResponseHandler;
import app.util.callbacks.ClickListener;
import binding.ProductBinding;

/**
 * The prize-request screen: it loads the user's state and the prize from the server, and its
 * button (FeedbackClickListener, set by the reply) requests the prize or shows why it can't.
 */
public final class GetProduct extends AppCompatActivity {

    public static int INITIAL_STATE;
    public ProductBinding binding;
    public SharedPreferences preferences;
    public RequestQueueHolder QUEUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.close).setOnClickListener(new ClickListener(7, this));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        QUEUE = RequestQueueHolder.getInstance(this);
        // Stored credentials that are absent are sent as "0", as in the app's other server calls.
        String url = "https://api.example/v1/get_product.php?p1=" + Uri.encode(preferences.getString("username", "0"))
                + "&p2=" + Uri.encode(preferences.getString("ps", "0")) + "&p3=" + Uri.encode(preferences.getString("token", "0"));
        // The reply handler gets this activity, so it can reach the binding and the queue for the
        // follow-up request.
        QUEUE.addToRequestQueue(new FormRequest(url, new FeedbackResponseHandler(this, 0), new ComponentFactory(0)));
    }
}
