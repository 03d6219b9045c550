/*
 * IronSource initialization listener whose completion callback does nothing when it is called.
 */
package app.util.callbacks;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public final class InitListener implements InitializationListener {
    @Override
    public final void onInitializationComplete() {
    }
}
