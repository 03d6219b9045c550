/*
 * Starts a store purchase for the product at a given position in the option screen's list. It
 * reads the product id from the adapter's current list and the user id from preferences, then
 * builds a PurchaseRequest. It asks the Payment client to launch the purchase through the host
 * activity's result registry, with a StoreLambda on the same fragment as the callback.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultRegistry;

import app.shop.ProductAdapter;
import app.util.KotlinUtils;
import ir.cafebazaar.poolakey.Payment;
import ir.cafebazaar.poolakey.request.PurchaseRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        ProductAdapter adapter = owner.adapter;
        if (adapter == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // index must lie inside the adapter's current list, or get throws before any purchase
        // starts.
        String productId = adapter.getCurrentList().get(this.index).productId;
        SharedPreferences sharedPreferences = owner.preferences;
        if (sharedPreferences == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // The user id goes into the request, and is "0" when none has been saved.
        String string = sharedPreferences.getString("userid", "0");
        PurchaseRequest purchaseOrder = new PurchaseRequest(productId, string);
        Payment paymentClient = owner.payment;
        if (paymentClient == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("payment");
            throw null;
        }
        // requireActivity throws if the fragment is detached; the registry lets the purchase flow
        // deliver its result back to this activity.
        ActivityResultRegistry registry = owner.requireActivity().getActivityResultRegistry();
        KotlinUtils.checkNotNullExpressionValue("<get-activityResultRegistry>(...)", registry);
        StoreLambda storeLambda = new StoreLambda(owner, 2);
        paymentClient.purchaseProduct(registry, purchaseOrder, storeLambda);
        return Unit.INSTANCE;
    }
}
