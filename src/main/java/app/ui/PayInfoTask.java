/*
 * Runs a deferred step for an option screen after a purchase. It resets the ten title labels in
 * the fragment's binding, then sends a GET request that reports the purchase and the user id, and
 * hands the response to a CallbackDispatcher. invoke is the Function0 entry point; it delegates to
 * execute and returns Unit. The fragment's binding and preferences must already be set, because
 * each is checked and a missing one throws.
 */
package app.ui;

import android.content.SharedPreferences;
import android.net.Uri;

import app.dispatch.CallbackDispatcher;
import app.network.RequestQueueHolder;
import app.util.KotlinUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import config.AppConfig;
import databinding.FragmentOptionBinding;
import ir.cafebazaar.poolakey.entity.PurchaseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that runs kind 0: a consumed purchase's report. first and second are untyped and cast
 * inside each branch, so they must match the kind passed to the constructor.
 */
public final class PayInfoTask extends Lambda implements Function0 {
    /**
     * Selects the branch in execute. Only 0 has a branch, so any other value makes invoke do
     * nothing but return Unit.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments are not in field order: obj becomes first (the fragment for kind 0) and obj2
     * becomes second (the PurchaseInfo).
     */
    public PayInfoTask(Object obj, int i, Object obj2) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void execute() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                OptionFragment fragment = (OptionFragment) first;
                PurchaseInfo payInfo = (PurchaseInfo) second;
                String title = payInfo.getProductId();
                // binding is read again before each label, and checkNotNull throws if it is null
                // at that moment, which leaves the labels before it already changed.
                FragmentOptionBinding binding = fragment.binding;
                KotlinUtils.checkNotNull(binding);
                binding.l1.title.setText("...");
                FragmentOptionBinding binding2 = fragment.binding;
                KotlinUtils.checkNotNull(binding2);
                binding2.l2.title.setText("...");
                FragmentOptionBinding binding3 = fragment.binding;
                KotlinUtils.checkNotNull(binding3);
                binding3.l3.title.setText("...");
                FragmentOptionBinding binding4 = fragment.binding;
                KotlinUtils.checkNotNull(binding4);
                binding4.l4.title.setText("...");
                FragmentOptionBinding binding5 = fragment.binding;
                KotlinUtils.checkNotNull(binding5);
                binding5.l5.title.setText("...");
                FragmentOptionBinding binding6 = fragment.binding;
                KotlinUtils.checkNotNull(binding6);
                binding6.a1.title.setText("...");
                FragmentOptionBinding binding7 = fragment.binding;
                KotlinUtils.checkNotNull(binding7);
                binding7.a2.title.setText("...");
                FragmentOptionBinding binding8 = fragment.binding;
                KotlinUtils.checkNotNull(binding8);
                binding8.a3.title.setText("...");
                FragmentOptionBinding binding9 = fragment.binding;
                KotlinUtils.checkNotNull(binding9);
                binding9.a4.title.setText("...");
                FragmentOptionBinding binding10 = fragment.binding;
                KotlinUtils.checkNotNull(binding10);
                binding10.a5.title.setText("...");
                SharedPreferences sharedPreferences = fragment.preferences;
                // If preferences are unset this throws after the labels have been reset, so no
                // request is sent.
                if (sharedPreferences == null) {
                    KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // A user with no stored id is reported as "0".
                String string = sharedPreferences.getString("userid", "0");
                Integer[] ids = AppConfig.values;
                // Query keys p1 to p4 carry the order id, purchase token, product id and user id,
                // in that order. Each value goes through String.valueOf before Uri.encode, so a
                // null is sent as the text "null". For example, a product id "gold 10" is sent as
                // "gold%2010".
                String url = "https://api.example/v1/get_payinfo.php?p1=" + Uri.encode(String.valueOf(payInfo.getOrderId()))
                        + "&p2=" + Uri.encode(String.valueOf(payInfo.getPurchaseToken())) + "&p3=" + Uri.encode(String.valueOf(title))
                        + "&p4=" + Uri.encode(String.valueOf(string));
                // The request goes on a shared queue built from the fragment's context, and
                // requireContext throws if the fragment is detached. A successful response goes to
                // CallbackDispatcher with code 23 and the fragment.
                RequestQueueHolder.getInstance(fragment.requireContext()).addToRequestQueue(new StringRequest(Request.Method.GET, url, new CallbackDispatcher(23, fragment), error -> { }));
                return;
            }
        }
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case does the same thing, because the kind is resolved again inside execute.
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
