/*
 * Answers a long click with b2_2.a's result for the view. A true result tells Android the click
 * was consumed.
 */
package app.util.callbacks;

import android.view.View;

import com.adivery.sdk.b2_2;

public final class LongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return b2_2.a(view);
    }
}
