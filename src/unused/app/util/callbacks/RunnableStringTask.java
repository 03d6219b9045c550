/*
 * Runnable that passes the stored r0_2 target and text to a static method of r0_2. Kind 0 calls b,
 * and any other kind calls a. The text reaches that call unchanged.
 */
package app.util.callbacks;

import com.adivery.sdk.r0_2;

public final class RunnableStringTask implements Runnable {
    public final int kind;
    public final r0_2 target;
    public final String text;

    public RunnableStringTask(r0_2 target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String text = this.text;
        r0_2 target = this.target;
        switch (kind) {
            case 0:
                r0_2.b(target, text);
                return;
            default:
                r0_2.a(target, text);
                return;
        }
    }
}
