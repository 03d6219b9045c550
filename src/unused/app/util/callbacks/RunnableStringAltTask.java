/*
 * Runnable that passes the stored s0_2 target and text to a static method of s0_2. Kind 0 calls a,
 * and any other kind calls b. The text reaches that call unchanged.
 */
package app.util.callbacks;

import com.adivery.sdk.s0_2;

public final class RunnableStringAltTask implements Runnable {
    public final int kind;
    public final s0_2 target;
    public final String text;

    public RunnableStringAltTask(s0_2 target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String text = this.text;
        s0_2 target = this.target;
        switch (kind) {
            case 0:
                s0_2.a(target, text);
                return;
            default:
                s0_2.b(target, text);
                return;
        }
    }
}
