/*
 * Runnable that calls a static method of s0_2 on the stored target. Kind 0 calls b, and any other
 * kind calls a.
 */
package app.util.callbacks;

import com.adivery.sdk.s0_2;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final s0_2 target;

    public RunnableTask(s0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        s0_2 target = this.target;
        switch (kind) {
            case 0:
                s0_2.b(target);
                return;
            default:
                s0_2.a(target);
                return;
        }
    }
}
