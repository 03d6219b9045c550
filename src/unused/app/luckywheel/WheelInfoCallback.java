// The half of app/luckywheel/WheelInfoCallback that is Firebase Messaging's own
// code merged into that class (its proxy-retention success listener: the Context constructor and
// onResult, which stores the flag in Firebase's preferences), kept out of the build for good:
// nothing in the program calls it. The build's WheelInfoCallback is the lucky wheel's reply handler.
package app.luckywheel;

import prefs.PreferenceStore;
import tasks.ResultListener;

final class WheelInfoCallback implements ResultListener {

    /**
     * context is kept only so onResult can look up Firebase's preferences through PreferenceStore,
     * and retention is the value written there; both are fixed when the callback is built.
     */
    public WheelInfoCallback(Context context, boolean retention) {
        this.context = context;
        this.retention = retention;
    }

    @Override
    public final void onResult(Object obj) {
        // The result carries no data. The cast only requires a Void, which null also passes, and
        // the value is never read.
        Void ignored = (Void) obj;
        // The mode this callback was built with is stored on every result, so the last one to
        // finish wins.
        SharedPreferences.Editor edit = PreferenceStore.getPreferences(this.context).edit();
        edit.putBoolean("proxy_retention", this.retention);
        // apply() writes in the background and reports no failure, so onResult returns before the
        // flag reaches storage.
        edit.apply();
    }
}
