/*
 * Resets Firebase in order: FirebaseApp instances, then two messaging hooks found by name through
 * reflection, then provider creation; any failure is rethrown unchecked, stopping start-up.
 */
package stub;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;

/**
 * Stands in for Android's process start under Robolectric, which keeps one class loader for all
 * tests and creates the manifest's content providers only when first used. Like a new process,
 * it starts with nothing of Firebase left from an earlier test (Firebase's own test hooks), then
 * creates the providers (FirebaseInitProvider) before the app runs, as Android does.
 * robolectric.properties names this class for the tests and StartApp.
 */
public class HostApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            FirebaseApp.clearInstancesForTest();
            clear("TopicsStore", "clearCaches");
            clear("FirebaseMessaging", "clearStoreForTest");
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(String messagingClass, String hook) throws ReflectiveOperationException {
        Method method = Class.forName("com.google.firebase.messaging." + messagingClass).getDeclaredMethod(hook);
        method.setAccessible(true);
        method.invoke(null);
    }
}
