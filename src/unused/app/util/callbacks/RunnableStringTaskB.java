/*
 * Runnable that passes the stored t0_2 target and text to a static method of t0_2. Kind 0 calls b,
 * and any other kind calls a. The text reaches that call unchanged.
 */
package app.util.callbacks;

import com.adivery.sdk.t0_2;

public final class RunnableStringTaskB implements Runnable {
    public final int kind;
    public final t0_2 target;
    public final String text;

    public RunnableStringTaskB(t0_2 target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String text = this.text;
        t0_2 target = this.target;
        switch (kind) {
            case 0:
                t0_2.b(target, text);
                return;
            default:
                t0_2.a(target, text);
                return;
        }
    }
}
