/*
 * Runnable that calls one of three static methods of y0_2 on the stored target when run. Kind 0
 * calls c, kind 1 calls b, and any other kind calls a.
 */
package app.util.callbacks;

import com.adivery.sdk.y0_2;

public final class MultiActionTask implements Runnable {
    public final int kind;
    public final y0_2 target;

    public MultiActionTask(y0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        y0_2 target = this.target;
        switch (kind) {
            case 0:
                y0_2.c(target);
                return;
            case 1:
                y0_2.b(target);
                return;
            default:
                y0_2.a(target);
                return;
        }
    }
}
