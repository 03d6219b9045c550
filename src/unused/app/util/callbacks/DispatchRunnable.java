/*
 * Runnable that forwards three stored objects to a static call chosen by kind. Kind 0 casts them
 * to com.mbridge.msdk.system.a_2, Map and k2_2 and passes them to k2_2.a. Any other kind casts
 * them to Application, String and n_2 and passes them to n_2.a. The casts happen only in run, so
 * objects that don't fit their kind fail with ClassCastException when run, not when constructed.
 */
package app.util.callbacks;

import android.app.Application;

import com.adivery.sdk.k2_2;

import java.util.Map;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object owner;

    public DispatchRunnable(Object target, Object argument, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.owner = owner;
    }

    private final void invokeAdapter() {
        k2_2.a((com.mbridge.msdk.system.a_2) target, (Map) argument, (k2_2) owner);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                invokeAdapter();
                return;
            default:
                com.adivery.sdk.n_2.a((Application) target, (String) argument, (com.adivery.sdk.n_2) owner);
                return;
        }
    }
}
