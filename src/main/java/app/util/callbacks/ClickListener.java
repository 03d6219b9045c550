/*
 * Closes a screen when a view is clicked. The kind chosen at construction says whether target is a
 * GetProduct or a Support activity, and onClick casts target to that type and calls finish. Any
 * other kind does nothing.
 */
package app.util.callbacks;

import android.app.Activity;
import android.view.View;

import com.alravio.toptap.GetProduct;
import com.alravio.toptap.Support;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.target;
        // A target that doesn't match its kind fails the cast with ClassCastException on click,
        // not at construction.
        switch (this.kind) {
            case 7:
                {
                    Activity activity = (GetProduct) object;
                    activity.finish();
                    return;
                }
            case 8:
                {
                    Activity activity = (Support) object;
                    activity.finish();
                    return;
                }
        }
    }
}
