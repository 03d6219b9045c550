// The part of app/ui/PaymentStartTask that is Poolakey's own code written out
// (its PaymentLauncher registration, the display-cutout check and BillingConnection.runTask),
// kept out of the build for good: the task in the build makes the one public call that does all
// of it, Payment.purchaseProduct(registry, request, callback).
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import androidx.activity.result.ActivityResultLauncher;
import contracts.StartActivityContract;
import contracts.StartSenderContract;
import orders.PurchaseOrder;
import purchase.LauncherPair;
import purchase.PaymentConnection;
import purchase.ProductType;
import purchase.ResultCallback;
import tasks.PurchaseCallback;
import tasks.PurchaseStarter;

final class PaymentStartTask {
    /**
     * Registers both result launchers, then works out the cutout flag, then stores it on the
     * order, and only then queues the purchase as the connection's "purchase" task.
     */
    public final Object invoke() {
        Context context = null;
        PaymentConnection connection = (PaymentConnection) paymentClient.connection;
        ProductType productType = ProductType.IN_APP;
        // One PurchaseCallback is shared by both result paths below, so an activity result and a
        // sender result both end in the same handling with storeLambda.
        PurchaseCallback purchaseCallback = new PurchaseCallback(connection, 4, storeLambda);
        StartActivityContract activityContract = new StartActivityContract();
        boolean cutoutShortEdges = false;
        // ResultCallback's first argument tells the paths apart: 0 for the plain activity result
        // here, and 1 for the sender result registered next.
        ResultCallback activityCallback = new ResultCallback(0, purchaseCallback);
        // Both launchers are registered and assigned to connection.launchers before runTask starts
        // the purchase below.
        ActivityResultLauncher activityLauncher = registry.register("payment_service_key", activityContract, new androidx.fragment.app.f0_2(3, activityCallback));
        StartSenderContract senderContract = new StartSenderContract();
        ResultCallback senderCallback = new ResultCallback(1, purchaseCallback);
        ActivityResultLauncher senderLauncher = registry.register("payment_service_key", senderContract, new androidx.fragment.app.f0_2(3, senderCallback));
        connection.launchers = new LauncherPair(activityLauncher, senderLauncher);
        // Record whether the hosting activity draws into the short-edges display cutout
        if (Build.VERSION.SDK_INT >= 28) {
            Context connectionContext = connection.context;
            // context is always null at this point, so a non-Activity connection context gives a
            // null activity and a false flag rather than a failed cast.
            Activity activity = (Activity) (connectionContext instanceof Activity ? connectionContext : context);
            if (activity != null) {
                // Window and attributes are each null-checked, and any null leaves
                // cutoutShortEdges false.
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, added in API 28, hence the
                    // version gate; the default mode, 0, or the never mode, 2, leaves the flag
                    // false.
                    if (attributes != null && attributes.layoutInDisplayCutoutMode == 1) {
                        cutoutShortEdges = true;
                    }
                }
            }
        }
        // Set before runTask, so the order carries the flag when the purchase starts.
        purchaseOrder.cutoutModeShortEdges = cutoutShortEdges;
        // The starter gets the same connection and storeLambda that purchaseCallback holds, plus
        // the order now carrying the flag and IN_APP as the product type.
        connection.runTask("purchase", new PurchaseStarter(connection, purchaseOrder, productType, storeLambda, 1));
    }
}
