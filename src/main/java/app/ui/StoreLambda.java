/*
 * Supplies the callbacks for a Poolakey purchase on OptionFragment. The non-1 kind is used as the
 * purchaseProduct configuration block and registers all five purchase handlers. The success
 * handler is a new kind 1 instance, which consumes the bought product by its token through the
 * fragment's payment client. When consumption succeeds, it runs a PayInfoTask with the purchase
 * info, so the fragment's payment must be set before any purchase completes.
 */
package app.ui;

import app.util.KotlinUtils;
import ir.cafebazaar.poolakey.Payment;
import ir.cafebazaar.poolakey.callback.PurchaseCallback;
import ir.cafebazaar.poolakey.entity.PurchaseInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One callback class whose behaviour depends on kind. 1 takes a
 * completed purchase, and any other kind fills in purchase callbacks. Every branch returns
 * Unit.INSTANCE.
 */
public final class StoreLambda extends Lambda implements Function1 {
    public final int kind;
    public final OptionFragment fragment;

    public StoreLambda(OptionFragment optionFragment, int i) {
        // The 1 passed to Lambda is the arity, matching Function1's single argument.
        super(1);
        this.kind = i;
        this.fragment = optionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        OptionFragment optionFragment = this.fragment;
        switch (this.kind) {
            case 1:
                PurchaseInfo payInfo = (PurchaseInfo) obj;
                KotlinUtils.checkParameter("purchaseEntity", payInfo);
                Payment paymentClient = optionFragment.payment;
                if (paymentClient == null) {
                    // throwUninitialized throws, so the following throw null is never reached and
                    // only ends the branch for the compiler.
                    KotlinUtils.throwUninitialized("payment");
                    throw null;
                }
                String str = payInfo.getPurchaseToken();
                KotlinUtils.checkParameter("purchaseToken", str);
                paymentClient.consumeProduct(str, consume -> {
                    // Only the consume success handler is registered here, and it passes the
                    // original purchase info with 0 to PayInfoTask.
                    consume.consumeSucceed(new PayInfoTask(optionFragment, 0, payInfo));
                    return result;
                });
                return result;
            default:
                PurchaseCallback purchaseParams = (PurchaseCallback) obj;
                KotlinUtils.checkParameter("$this$purchaseProduct", purchaseParams);
                // Begin and cancel are given no-op callbacks, and failures are ignored.
                // Only success does real work.
                purchaseParams.purchaseFlowBegan(() -> result);
                purchaseParams.failedToBeginFlow(throwable -> result);
                // Success is routed to a fresh instance of kind 1, which reuses the same fragment.
                purchaseParams.purchaseSucceed(new StoreLambda(optionFragment, 1));
                purchaseParams.purchaseCanceled(() -> result);
                purchaseParams.purchaseFailed(throwable -> result);
                return result;
        }
    }
}
