/*
 * Routes a view click to one of three static methods of z1_2, passing the stored target and the
 * clicked view. Kind 0 calls a, kind 1 calls b, and any other kind calls c.
 */
package app.util.callbacks;

import android.view.View;

import com.adivery.sdk.z1_2;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final z1_2 target;

    /**
     * The target comes before kind here, the reverse of ClickListener's constructor.
     */
    public ClickHandler(z1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        z1_2 target = this.target;
        switch (kind) {
            case 0:
                z1_2.a(target, view);
                return;
            case 1:
                z1_2.b(target, view);
                return;
            default:
                z1_2.c(target, view);
                return;
        }
    }
}
