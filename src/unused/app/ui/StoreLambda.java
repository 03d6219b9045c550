// Kind 0 of app/ui/StoreLambda, kept out of the build for good: another
// version's store filled its list from a product query (emptyView, row1..row10, hasResults,
// AppConfig.first..tenth); this version's OptionFragment fills it from AppConfig.DEF_PRODUCTS.
// Also kind 1's consume written out as Poolakey's own code (BillingConnection's "consume" task);
// the build calls Payment.consumeProduct instead.
package app.ui;

import android.view.View;
import android.widget.TextView;
import java.util.Collection;
import java.util.List;
import adapter.ListAdapter;
import config.AppConfig;
import text.TextJoiner;
import viewbinding.FragmentOptionBinding;
import billing.BillingClient;
import handlers.PurchaseCallback;

final class StoreLambda {
    public final Object invoke(Object obj) {
        // kind picks the behaviour, and case 0 treats the argument as the product list for the
        // option screen.
        switch (this.kind) {
            case 0:
                // A non-List argument fails the cast and a null one fails the check, and either
                // way this happens before any view changes.
                List list = (List) obj;
                KotlinUtils.checkNotNull(list);
                // An empty list leaves the empty view, the list visibility and hasResults as they
                // were. The scroll buttons therefore keep doing nothing.
                if (!((Collection) list).isEmpty()) {
                    // binding is read again and null-checked before every access, so a fragment
                    // whose views are gone fails at this first check, before the empty view is
                    // hidden.
                    FragmentOptionBinding fragmentOptionBinding = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding);
                    // Hiding the placeholder and showing the recycler view happen together, so
                    // after a non-empty result the list replaces the empty view instead of
                    // appearing next to it.
                    fragmentOptionBinding.emptyView.setVisibility(View.GONE);
                    FragmentOptionBinding fragmentOptionBinding2 = optionFragment.binding;
                    KotlinUtils.checkNotNull(fragmentOptionBinding2);
                    fragmentOptionBinding2.recyclerView.setVisibility(View.VISIBLE);
                    // This flag is what lets ScrollClickListener act on the list. It is set only
                    // when a non-empty list arrives.
                    optionFragment.hasResults = true;
                    // A null adapter is reported under the name "adapter", and the throw after it
                    // means control never reaches setItems with a null adapter.
                    ListAdapter listAdapter = optionFragment.adapter;
                    if (listAdapter == null) {
                        KotlinUtils.throwUninitialized("adapter");
                        throw null;
                    }
                    // The adapter gets the same list that was just checked, after the visibility
                    // changes, so the rows shown are the ones that set hasResults.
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
                // result is returned whether or not the list was empty. The list itself is never
                // handed back.
                return result;
        }
    }

    /**
     * Wraps payInfo in a kind-2 PurchaseCallback tied to optionFragment, then wraps that in a
     * kind-3 PurchaseCallback with str, and queues the outer one under the "consume" task name.
     */
    public final Object consume(PayInfo payInfo) {
                PurchaseCallback purchaseCallback = new PurchaseCallback(optionFragment, 2, payInfo);
                BillingClient billingClient = (BillingClient) paymentClient.billing;
                // getClass() here only forces a NullPointerException when billing is null, before
                // the consume request is built.
                billingClient.getClass();
                // execute receives only the outer callback, so payInfo and optionFragment reach
                // the consume task only through the inner callback it holds.
                billingClient.execute("consume", new PurchaseCallback(str, 3, purchaseCallback));
    }
}
