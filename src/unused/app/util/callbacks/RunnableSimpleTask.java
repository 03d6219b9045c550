/*
 * Runnable that invokes a static method of t0_2 on the stored target. Kind 0 calls d, and every
 * other kind calls c.
 */
package app.util.callbacks;

import com.adivery.sdk.t0_2;

public final class RunnableSimpleTask implements Runnable {
    public final int kind;
    public final t0_2 target;

    /**
     * The target comes before kind, the order shared by this package's other t0_2, s0_2 and r0_2
     * tasks.
     */
    public RunnableSimpleTask(t0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        t0_2 target = this.target;
        switch (kind) {
            case 0:
                t0_2.d(target);
                return;
            default:
                t0_2.c(target);
                return;
        }
    }
}
