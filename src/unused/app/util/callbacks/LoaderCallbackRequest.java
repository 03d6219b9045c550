/*
 * Holds five values for one of two deferred calls, and the constructor used decides which method
 * can work. The q1_2 constructor feeds a, which passes its values and the incoming o1_2 result to
 * q1_2$b.a. The f_2 constructor feeds get, which returns f_2$a.a's result for its values. Calling
 * the method that doesn't match the constructor fails the cast on owner with ClassCastException.
 */
package app.util.callbacks;

import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.f_2;
import com.adivery.sdk.f_2$a;
import com.adivery.sdk.h3_2;
import com.adivery.sdk.k3_2;
import com.adivery.sdk.o1_2;
import com.adivery.sdk.q1_2;
import com.adivery.sdk.q1_2$b;

import org.json.JSONException;

public final class LoaderCallbackRequest implements k3_2, h3_2 {
    /**
     * The fields are typed Object so that one set can hold either constructor's values. context is
     * the only one typed for both calls.
     */
    public final Context context;
    public final Object owner;
    public final Object option;
    public final Object handler;
    public final Object value;

    public LoaderCallbackRequest(Context context, q1_2 owner, BannerSize bannerSize, AdiveryBannerCallback adiveryBannerCallback, Long value) {
        this.context = context;
        this.owner = owner;
        this.option = bannerSize;
        this.handler = adiveryBannerCallback;
        this.value = value;
    }

    public LoaderCallbackRequest(f_2 owner, AdiveryCallback adiveryCallback, f_2$a handler, Context context, String value) {
        this.owner = owner;
        this.option = adiveryCallback;
        this.handler = handler;
        this.context = context;
        this.value = value;
    }

    @Override
    public final void a(Object result) {
        q1_2$b.a(this.context, (q1_2) this.owner, (BannerSize) this.option, (AdiveryBannerCallback) this.handler, (Long) this.value, (o1_2) result);
    }

    @Override
    public final Object get() throws JSONException {
        return f_2$a.a((f_2) this.owner, (AdiveryCallback) this.option, (f_2$a) this.handler, this.context, (String) this.value);
    }
}
