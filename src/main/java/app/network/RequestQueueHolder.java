/*
 * Lazily creates one Volley RequestQueue per process and passes requests to it. getInstance is
 * synchronized, so concurrent first calls still create a single holder, and the context given on
 * later calls is ignored.
 */
package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app-wide Volley request queue, made on first use from the application context.
 */
public final class RequestQueueHolder {

    private static RequestQueueHolder instance;

    private final RequestQueue requestQueue;

    private RequestQueueHolder(Context context) {
        // Only the application context reaches Volley, so a caller's context such as an activity
        // is not handed to the long-lived queue.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RequestQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueHolder(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
