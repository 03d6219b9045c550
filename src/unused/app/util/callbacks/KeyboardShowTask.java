/*
 * Runnable with two behaviours, set by the constructor used. The t0_2 constructor makes kind 0,
 * which hands the flag and target to t0_2.a. The EditText constructor makes kind 1, which asks for
 * the soft keyboard for that view and always leaves the flag false. For kind 1, a set flag first
 * tries a WindowController tied to the view's window and stops if one is found. Otherwise, or when
 * the flag is clear, it falls back to the system InputMethodManager.
 */
package app.util.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.adivery.sdk.t0_2;

import compat.ServiceLookup;
import compat.ServiceNames;

import insets.ViewInsetsApi30;
import insets.WindowController;

public final class KeyboardShowTask implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public KeyboardShowTask(boolean flag, t0_2 target) {
        this.kind = 0;
        this.flag = flag;
        this.target = target;
    }

    /**
     * kind 1 is the only behaviour for an EditText, and flag is fixed to false.
     */
    public KeyboardShowTask(EditText editText) {
        this.kind = 1;
        this.target = editText;
        this.flag = false;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                t0_2.a(flag, (t0_2) target);
                return;
            default:
                {
                    View view = (View) target;
                    Object service = null;
                    if (flag) {
                        WindowController controller;
                        // Below API 30 a controller is built from the hosting activity's window.
                        // From API 30 on, ViewInsetsApi30 supplies it, and its result is
                        // null-checked below.
                        if (Build.VERSION.SDK_INT < 30) {
                            // Walk the context chain up to the hosting activity's window.
                            Context context = view.getContext();
                            while (true) {
                                if (context instanceof ContextWrapper) {
                                    // Activity is itself a ContextWrapper, so the loop unwraps
                                    // base contexts until it reaches one. A context that isn't a
                                    // wrapper, or an activity with no window, leaves controller
                                    // null and drops to the fallback.
                                    if (!(context instanceof Activity)) {
                                        context = ((ContextWrapper) context).getBaseContext();
                                        continue;
                                    }
                                    Window window = ((Activity) context).getWindow();
                                    if (window != null) {
                                        controller = new WindowController(window, view);
                                        break;
                                    }
                                }
                                controller = null;
                                break;
                            }
                        } else {
                            controller = ViewInsetsApi30.getWindowController(view);
                        }
                        if (controller != null) {
                            // The return skips the input method manager path, so the keyboard is
                            // requested only once.
                            controller.impl.showKeyboard();
                            return;
                        }
                    }
                    // Fall back to the input method manager.
                    Context context = view.getContext();
                    // The fallback requests the keyboard with flag 1,
                    // InputMethodManager.SHOW_IMPLICIT, meaning the user didn't explicitly ask for
                    // it.
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 23 the service is looked up by class through ServiceLookup.
                    // Earlier, its name comes from the ServiceNames.names map and getSystemService
                    // resolves that name.
                    if (sdkInt >= 23) {
                        service = ServiceLookup.getService(context, InputMethodManager.class);
                    } else {
                        String serviceName;
                        if (sdkInt >= 23) {
                            serviceName = ServiceLookup.getServiceName(context, InputMethodManager.class);
                        } else {
                            serviceName = (String) ServiceNames.names.get(InputMethodManager.class);
                        }
                        if (serviceName != null) {
                            service = context.getSystemService(serviceName);
                        }
                    }
                    ((InputMethodManager) service).showSoftInput(view, 1);
                    return;
                }
        }
    }
}
