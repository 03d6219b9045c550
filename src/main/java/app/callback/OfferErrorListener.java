/*
 * A Volley error callback that ignores the error itself and, on any failure, calls resetCard on
 * the fragment with the position fixed at construction.
 */
package app.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ui.GetCoinFragment;

/**
 * The offer claim's error listener: the card at position gets its button back.
 */
public final class OfferErrorListener implements Response.ErrorListener {
    private final int position;
    private final GetCoinFragment fragment;

    public OfferErrorListener(int position, GetCoinFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.resetCard(position);
    }
}
