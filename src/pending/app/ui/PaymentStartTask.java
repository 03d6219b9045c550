package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import adapters.ItemAdapter;
import contracts.StartActivityContract;
import contracts.StartSenderContract;
import data.OptionItem;
import orders.PurchaseOrder;
import purchase.LauncherPair;
import purchase.PaymentConnection;
import purchase.ProductType;
import purchase.ResultCallback;
import store.PaymentClient;
import tasks.PurchaseCallback;
import tasks.PurchaseStarter;
import util.KotlinUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts an in-app purchase for the adapter item at index, tagged with the stored user id.
 */
public final class PaymentStartTask extends Lambda implements Function0 {
    public final OptionFragment owner;
    public final int index;

    public PaymentStartTask(OptionFragment owner, int i) {
        super(0);
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        OptionFragment owner = this.owner;
        ItemAdapter adapter = owner.adapter;
        Context context = null;
        if (adapter == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // index must be a valid position in the adapter's items, or the list access throws.
        String productId = ((OptionItem) adapter.source.items.get(this.index)).productId;
        SharedPreferences sharedPreferences = owner.preferences;
        if (sharedPreferences == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // Falls back to "0" when no user id has been stored.
        String string = sharedPreferences.getString("userid", "0");
        PurchaseOrder purchaseOrder = new PurchaseOrder(productId, string);
        PaymentClient paymentClient = owner.payment;
        if (paymentClient == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("payment");
            throw null;
        }
        ActivityResultRegistry registry = owner.requireActivity().getActivityResultRegistry();
        KotlinUtils.checkNotNullExpressionValue("<get-activityResultRegistry>(...)", registry);
        StoreLambda storeLambda = new StoreLambda(owner, 2);
        PaymentConnection connection = (PaymentConnection) paymentClient.connection;
        ProductType productType = ProductType.IN_APP;
        PurchaseCallback purchaseCallback = new PurchaseCallback(connection, 4, storeLambda);
        StartActivityContract activityContract = new StartActivityContract();
        boolean cutoutShortEdges = false;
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
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null && attributes.layoutInDisplayCutoutMode == 1) {
                        cutoutShortEdges = true;
                    }
                }
            }
        }
        // Set before runTask, so the order carries the flag when the purchase starts.
        purchaseOrder.cutoutModeShortEdges = cutoutShortEdges;
        connection.runTask("purchase", new PurchaseStarter(connection, purchaseOrder, productType, storeLambda, 1));
        return Unit.INSTANCE;
    }
}
