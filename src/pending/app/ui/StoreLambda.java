package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import adapter.ListAdapter;
import billing.BillingClient;
import callback.ArgCallback;
import checks.KotlinUtils;
import config.AppConfig;
import core.EmptyResult;
import handlers.PurchaseCallback;
import lambda.BaseLambda;
import params.PurchaseParams;
import payment.PaymentClient;
import purchase.PayInfo;
import text.TextJoiner;
import viewbinding.FragmentOptionBinding;

/**
 * One callback class whose behaviour depends on kind. 0 takes the loaded item list, 1 takes a
 * completed purchase, and any other kind fills in purchase callbacks. Every branch returns
 * EmptyResult.INSTANCE.
 */
public final class StoreLambda extends BaseLambda implements ArgCallback {
    public final int kind;
    public final OptionFragment fragment;

    public StoreLambda(OptionFragment optionFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = optionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyResult result = EmptyResult.INSTANCE;
        OptionFragment optionFragment = this.fragment;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                KotlinUtils.checkNotNull(list);
                // An empty list leaves the empty view, the list visibility and hasResults as they
                // were. The scroll buttons therefore keep doing nothing.
                if (!((Collection) list).isEmpty()) {
                    FragmentOptionBinding fragmentOptionBinding = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding);
                    fragmentOptionBinding.emptyView.setVisibility(View.GONE);
                    FragmentOptionBinding fragmentOptionBinding2 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding2);
                    fragmentOptionBinding2.recyclerView.setVisibility(View.VISIBLE);
                    // This flag is what lets ScrollClickListener act on the list. It is set only
                    // when a non-empty list arrives.
                    optionFragment.hasResults = true;
                    ListAdapter listAdapter = optionFragment.adapter;
                    if (listAdapter == null) {
                        KotlinUtils.throwUninitialized("adapter");
                        throw null;
                    }
                    listAdapter.setItems(list);
                    // Row N's label takes the Nth AppConfig value followed by the same suffix,
                    // from row1 with first through row10 with tenth. Keep these pairs aligned when
                    // adding or removing rows.
                    String m = TextJoiner.join(new StringBuilder(), AppConfig.first, " عدد");
                    FragmentOptionBinding fragmentOptionBinding3 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding3);
                    ((TextView) fragmentOptionBinding3.row1.label).setText(m);
                    String m2 = TextJoiner.join(new StringBuilder(), AppConfig.second, " عدد");
                    FragmentOptionBinding fragmentOptionBinding4 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding4);
                    ((TextView) fragmentOptionBinding4.row2.label).setText(m2);
                    String m3 = TextJoiner.join(new StringBuilder(), AppConfig.third, " عدد");
                    FragmentOptionBinding fragmentOptionBinding5 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding5);
                    ((TextView) fragmentOptionBinding5.row3.label).setText(m3);
                    String m4 = TextJoiner.join(new StringBuilder(), AppConfig.fourth, " عدد");
                    FragmentOptionBinding fragmentOptionBinding6 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding6);
                    ((TextView) fragmentOptionBinding6.row4.label).setText(m4);
                    String m5 = TextJoiner.join(new StringBuilder(), AppConfig.fifth, " عدد");
                    FragmentOptionBinding fragmentOptionBinding7 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding7);
                    ((TextView) fragmentOptionBinding7.row5.label).setText(m5);
                    String m6 = TextJoiner.join(new StringBuilder(), AppConfig.sixth, " عدد");
                    FragmentOptionBinding fragmentOptionBinding8 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding8);
                    ((TextView) fragmentOptionBinding8.row6.label).setText(m6);
                    String m7 = TextJoiner.join(new StringBuilder(), AppConfig.seventh, " عدد");
                    FragmentOptionBinding fragmentOptionBinding9 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding9);
                    ((TextView) fragmentOptionBinding9.row7.label).setText(m7);
                    String m8 = TextJoiner.join(new StringBuilder(), AppConfig.eighth, " عدد");
                    FragmentOptionBinding fragmentOptionBinding10 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding10);
                    ((TextView) fragmentOptionBinding10.row8.label).setText(m8);
                    String m9 = TextJoiner.join(new StringBuilder(), AppConfig.ninth, " عدد");
                    FragmentOptionBinding fragmentOptionBinding11 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding11);
                    ((TextView) fragmentOptionBinding11.row9.label).setText(m9);
                    String m10 = TextJoiner.join(new StringBuilder(), AppConfig.tenth, " عدد");
                    FragmentOptionBinding fragmentOptionBinding12 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding12);
                    ((TextView) fragmentOptionBinding12.row10.label).setText(m10);
                }
                return result;
            case 1:
                PayInfo payInfo = (PayInfo) obj;
                KotlinUtils.checkParameter("purchaseEntity", payInfo);
                PaymentClient paymentClient = optionFragment.payment;
                if (paymentClient == null) {
                    KotlinUtils.throwUninitialized("payment");
                    throw null;
                }
                // The purchase's token goes to the billing client's "consume" command. The kind 2
                // callback, which carries the purchase, travels inside the callback built with the
                // token.
                PurchaseCallback purchaseCallback = new PurchaseCallback(optionFragment, 2, payInfo);
                String str = payInfo.token;
                KotlinUtils.checkParameter("purchaseToken", str);
                BillingClient billingClient = (BillingClient) paymentClient.billing;
                // getClass() here only forces a NullPointerException when billing is null, before
                // the consume request is built.
                billingClient.getClass();
                billingClient.execute("consume", new PurchaseCallback(str, 3, purchaseCallback));
                return result;
            default:
                PurchaseParams purchaseParams = (PurchaseParams) obj;
                KotlinUtils.checkParameter("$this$purchaseProduct", purchaseParams);
                // Begin and cancel are given no-op callbacks, and failures go to ThrowableHandler.
                // Only success does real work.
                purchaseParams.beginCallback = NoOpLambda.NOOP_FIRST;
                purchaseParams.beginFailedCallback = ThrowableHandler.FIRST;
                // Success routes back into this class with kind 1, so a completed purchase goes on
                // to be consumed for the same fragment.
                purchaseParams.successCallback = new StoreLambda(optionFragment, 1);
                purchaseParams.cancelCallback = NoOpLambda.NOOP_SECOND;
                purchaseParams.failedCallback = ThrowableHandler.THIRD;
                return result;
        }
    }
}
