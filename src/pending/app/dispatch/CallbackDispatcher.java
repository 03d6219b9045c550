package app.dispatch;

import a3.j_2;
import a3.k_2;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.h1_2;

import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.i3_2;
import com.adivery.sdk.k3_2;
import com.adivery.sdk.m0_2;
import com.adivery.sdk.o1_2;
import com.adivery.sdk.q1_2;
import com.bumptech.glide.l_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.alravio.toptap.GetLucky;
import com.alravio.toptap.LuckyWheelActivity;
import com.alravio.toptap.MainActivity;
import com.alravio.toptap.Support;

import config.AppConfig;

import databinding.GetLuckyBinding;
import databinding.LuckyWheelBinding;
import databinding.OptionBinding;
import databinding.SupportBinding;

import app.ui.OptionFragment;

import app.luckywheel.a0_2;
import app.luckywheel.c0_2;
import app.luckywheel.f0_2;
import app.luckywheel.g0_2;
import app.luckywheel.h0_2;
import app.luckywheel.z_2;

import j.w_2;

import j0.i0_2;
import j0.z0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.ui.listeners.GetLuckyClickListener;
import app.ui.listeners.LuckyWheelClickListener;
import app.ui.listeners.VisibilityToggleListener;

import n1.v_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t1.n_2;
import t1.o_2;
import t1.q_2;

import z2.i_2;

// One callback object whose behaviour is selected by kind.
public final class CallbackDispatcher implements f0.e_2, k3_2, i3_2, b3.b_2, j_2, k0.d_2, c4.h_2, c4.a_2, c4.d_2, o_2, n_2 {
    /**
     * Chooses the branch in every switching method: apply (5 and default), b (19, 22 and default),
     * e (16, 17, 18 and default), f (6, 7, 8 and default) and get (2 and default). Each branch
     * casts target to the type it needs, so a kind paired with a target of another type throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Methods that do not switch on kind cast target unconditionally to their one expected type.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles the text response for a GetLucky screen. A null reply or one of 5 characters or
     * fewer is ignored with no UI change. Sections run in order: message, lct, lt, then cards 1 to
     * 4. JSONObject.getString and getInt throw on a missing key, and the outer catch only prints
     * the error. So a key missing from one section leaves earlier sections applied and skips all
     * later ones.
     */
    private final void onLuckyResponse(Object response) {
        GetLucky lucky = (GetLucky) target;
        String s = (String) response;
        int state = GetLucky.DEFAULT_STATE;
        k5.a_2.j("this$0", lucky);
        if (s != null && s.length() > 5) {
            try {
                JSONObject object = new JSONObject(s);
                if (object.getBoolean("result")) {
                    GetLuckyBinding binding = lucky.binding;
                    if (binding == null) {
                        k5.a_2.O("binding");
                        throw null;
                    }
                    v_2.a(binding.root, new g5.d_2());
                    GetLuckyBinding binding1 = lucky.binding;
                    if (binding1 == null) {
                        k5.a_2.O("binding");
                        throw null;
                    }
                    // 8 is View.GONE. The progress view is hidden only when "result" is true.
                    binding1.progress.setVisibility(8);
                    String message = object.getString("msg");
                    k5.a_2.g(message);
                    // True for any non-empty value, so an empty "msg" skips the message and the
                    // count update.
                    if (message.length() > 0 || message.length() > 2) {
                        try {
                            GetLuckyBinding binding3 = lucky.binding;
                            if (binding3 == null) {
                                k5.a_2.O("binding");
                                throw null;
                            }
                            b5.o_2 snackbar = b5.o_2.f(binding3.root, message, 0);
                            i0_2.j(snackbar.i, 1);
                            snackbar.h();
                            // The flag is set before "cttl" is read. If that read fails, the inner
                            // catch swallows it, leaving countChanged true while totalCount keeps
                            // its old value.
                            AppConfig.countChanged = true;
                            AppConfig.totalCount = object.getInt("cttl");
                        } catch (Exception e1) {}
                    }
                    String lct = object.getString("lct");
                    k5.a_2.g(lct);
                    // The lctx key is read only when lct is non-empty. The card stays hidden
                    // otherwise.
                    if (lct.length() > 0 || lct.length() > 2) {
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding3.lctView.setText(lct);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding4.lctxView.setText(object.getString("lctx"));
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding5.lctCard.setVisibility(0);
                    }
                    String lt = object.getString("lt");
                    k5.a_2.g(lt);
                    // A non-empty lt requires all of ltx, lttl, lwk, lmth, lf, cttl, cw, cm and ca
                    // to be present. Any one missing aborts this section and every later one.
                    if (lt.length() > 0 || lt.length() > 2) {
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding3.ltView.setText(lt);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding4.ltxView.setText(object.getString("ltx"));
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding5.lttlView.setText(object.getString("lttl"));
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding6.lwkView.setText(object.getString("lwk"));
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding7.lmthView.setText(object.getString("lmth"));
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding8.lfView.setText(object.getString("lf"));
                        GetLuckyBinding binding9 = lucky.binding;
                        if (binding9 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        TextView cttlView = binding9.cttlView;
                        int cttl = object.getInt("cttl");
                        // Counts use the default locale's grouping, so 1234567 shows as
                        // "1,234,567" in an English locale. Other locales use their own
                        // separators.
                        cttlView.setText(NumberFormat.getInstance().format(Integer.valueOf(cttl)));
                        GetLuckyBinding binding10 = lucky.binding;
                        if (binding10 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        TextView cwView = binding10.cwView;
                        int cw = object.getInt("cw");
                        cwView.setText(NumberFormat.getInstance().format(Integer.valueOf(cw)));
                        GetLuckyBinding binding11 = lucky.binding;
                        if (binding11 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        TextView cmView = binding11.cmView;
                        int cm = object.getInt("cm");
                        cmView.setText(NumberFormat.getInstance().format(Integer.valueOf(cm)));
                        // ca is kept on the activity as well as shown. It is written before the
                        // view update, so a failure there still leaves the new value stored.
                        int ca = lucky.ca = object.getInt("ca");
                        GetLuckyBinding binding12 = lucky.binding;
                        if (binding12 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding12.caView.setText(NumberFormat.getInstance().format(Integer.valueOf(ca)));
                        GetLuckyBinding binding13 = lucky.binding;
                        if (binding13 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding13.ltCard.setVisibility(0);
                    }
                    String c1p = object.getString("c1p");
                    k5.a_2.g(c1p);
                    // Cards 1 to 4 share one shape. cNp non-empty requires cNt, cNtx, cNb and ssN.
                    // The number given to GetLuckyClickListener must match the card's index.
                    if (c1p.length() > 0 || c1p.length() > 2) {
                        String c1t = object.getString("c1t");
                        String c1tx = object.getString("c1tx");
                        String c1b = object.getString("c1b");
                        // ssN is stored before any view is touched, so it changes even if a later
                        // step in this card fails.
                        lucky.ss1 = object.getInt("ss1");
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding3.c1tView.setText(c1t);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding4.c1txView.setText(c1tx);
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding5.c1bView.setText(c1b);
                        com.bumptech.glide.n_2 requests = com.bumptech.glide.b_2.b(lucky).c(lucky);
                        requests.getClass();
                        // The c1p value is the source of the image request that finishes in
                        // c1pView.
                        l_2 request = (l_2) ((l_2) new l_2(requests.a, requests, Drawable.class, requests.b).y(c1p)
                                .j(com.alravio.toptap.R.drawable.gray_rectangle)).e();
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        request.w(binding6.c1pView);
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding7.c1Card.setVisibility(0);
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding8.c1bView.setOnClickListener(new GetLuckyClickListener(lucky, 1));
                    }
                    String c2p = object.getString("c2p");
                    k5.a_2.g(c2p);
                    if (c2p.length() > 0 || c2p.length() > 2) {
                        String c2t = object.getString("c2t");
                        String c2tx = object.getString("c2tx");
                        String c2b = object.getString("c2b");
                        lucky.ss2 = object.getInt("ss2");
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding3.c2tView.setText(c2t);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding4.c2txView.setText(c2tx);
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding5.c2bView.setText(c2b);
                        com.bumptech.glide.n_2 requests = com.bumptech.glide.b_2.b(lucky).c(lucky);
                        requests.getClass();
                        l_2 request = (l_2) ((l_2) new l_2(requests.a, requests, Drawable.class, requests.b).y(c2p)
                                .j(com.alravio.toptap.R.drawable.gray_rectangle)).e();
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        request.w(binding6.c2pView);
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding7.c2Card.setVisibility(0);
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding8.c2bView.setOnClickListener(new GetLuckyClickListener(lucky, 2));
                    }
                    String c3p = object.getString("c3p");
                    k5.a_2.g(c3p);
                    if (c3p.length() > 0 || c3p.length() > 2) {
                        String c3t = object.getString("c3t");
                        String c3tx = object.getString("c3tx");
                        String c3b = object.getString("c3b");
                        lucky.ss3 = object.getInt("ss3");
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding3.c3tView.setText(c3t);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding4.c3txView.setText(c3tx);
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding5.c3bView.setText(c3b);
                        com.bumptech.glide.n_2 requests = com.bumptech.glide.b_2.b(lucky).c(lucky);
                        requests.getClass();
                        l_2 request = (l_2) ((l_2) new l_2(requests.a, requests, Drawable.class, requests.b).y(c3p)
                                .j(com.alravio.toptap.R.drawable.gray_rectangle)).e();
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        request.w(binding6.c3pView);
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding7.c3Card.setVisibility(0);
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding8.c3bView.setOnClickListener(new GetLuckyClickListener(lucky, 3));
                    }
                    String c4p = object.getString("c4p");
                    k5.a_2.g(c4p);
                    if (c4p.length() > 0 || c4p.length() > 2) {
                        String c4t = object.getString("c4t");
                        String c4tx = object.getString("c4tx");
                        String c4b = object.getString("c4b");
                        lucky.ss4 = object.getInt("ss4");
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding3.c4tView.setText(c4t);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding4.c4txView.setText(c4tx);
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding5.c4bView.setText(c4b);
                        com.bumptech.glide.n_2 requests = com.bumptech.glide.b_2.b(lucky).c(lucky);
                        requests.getClass();
                        l_2 request = (l_2) ((l_2) new l_2(requests.a, requests, Drawable.class, requests.b).y(c4p)
                                .j(com.alravio.toptap.R.drawable.gray_rectangle)).e();
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        request.w(binding6.c4pView);
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding7.c4Card.setVisibility(0);
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        binding8.c4bView.setOnClickListener(new GetLuckyClickListener(lucky, 4));
                    }
                } else {
                    // On result false only a message appears. Progress visibility and all cards
                    // are left as they were.
                    String error = lucky.getString(com.alravio.toptap.R.string.errGetInfo);
                    k5.a_2.i("getString(...)", error);
                    GetLuckyBinding binding = lucky.binding;
                    if (binding == null) {
                        k5.a_2.O("binding");
                        throw null;
                    }
                    b5.o_2 snackbar = b5.o_2.f(binding.root, error, 0);
                    i0_2.j(snackbar.i, 1);
                    snackbar.h();
                }
            } catch (Exception e1) {
                // Parse and key errors end up only on standard output.
                String message = "Error2:" + e1.getMessage();
                System.out.println((Object) message);
            }
        }
    }

    @Override
    public final Object a_5(Object object) {
        // Casts target to AdiveryCallback regardless of kind.
        return o1_2.a_2.a((AdiveryCallback) this.target, (Throwable) object);
    }

    @Override
    public final Object apply(Object object) {
        try {
            switch (this.kind) {
                case 5: {
                    s2.d_2 backend = (s2.d_2) this.target;
                    s2.b_2 request = (s2.b_2) object;
                    backend.getClass();
                    URL url = request.a;
                    String tag = k5.a_2.A("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is fixed at 30000 ms (30 s). The read timeout comes from the
                    // backend instead.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically. A 301, 302 or 307 is handed back
                    // with its Location so the caller decides whether to resend.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The request body is always gzip-compressed below, so this header must stay
                    // in step with the GZIPOutputStream wrap.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries one. A null key means
                    // the header is left out.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream writes its trailer. The body is complete only after
                    // this try block exits.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.a.c(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e1) {
                        k5.a_2.u("CctTransportBackend", "Couldn't open connection, returning with 500", e1);
                        // A network failure is turned into a synthetic 500 status rather than an
                        // exception. The caller tells it apart from a real one only by the null
                        // redirect and the zero wait.
                        return new s2.c_2(500, null, 0L);
                    } catch (v5.b_2 | IOException e2) {
                        k5.a_2.u("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        // Failures while encoding or writing the body become a synthetic 400
                        // status.
                        return new s2.c_2(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    Integer code = responseCode;
                    String statusTag = k5.a_2.A("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", code));
                    }
                    k5.a_2.r("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    k5.a_2.r("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 count as redirects. Any other code, 308 included,
                    // takes the non-200 path below.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            // A non-200, non-redirect answer carries no body parsing and a wait of
                            // 0.
                            return new s2.c_2(responseCode, null, 0L);
                        }
                        // The body is inflated only when the server declares gzip. Otherwise it is
                        // read raw, whatever was sent in Accept-Encoding.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long nextRequestWait = t2.o_2.a(new BufferedReader(new InputStreamReader(stream))).a;
                            return new s2.c_2(responseCode, null, nextRequestWait);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    return new s2.c_2(responseCode, new URL(location), 0L);
                }
                default: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) object;
                    r2.c_2 f = a3.l_2.f;
                    // Rows are grouped by the long in column 0. Each key gets its own HashSet,
                    // made on first sight, holding pairs from columns 1 and 2. The target map is
                    // filled in place and null is returned. This method does not close the cursor.
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(0);
                        // The long is boxed to a Long for the lookup and the put, so keys compare
                        // by value.
                        Set set = (Set) map.get(l);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(l, set);
                        }
                        set.add(new k_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown in either kind, including IOException from the connection, leaves
            // this method as is, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final c4.o_2 g(Object object) {
        String topic = (String) this.target;
        c0_2 topics = (c0_2) object;
        u4.h_2 h_22 = FirebaseMessaging.l;
        topics.getClass();
        z_2 operation = new z_2("S", topic);
        a0_2 store = topics.h;
        // The store is updated under its own lock before the operation is queued, so concurrent
        // calls do not interleave writes to store.b.
        synchronized (store) {
            store.b.a(operation.c);
        }
        c4.i_2 source = new c4.i_2();
        topics.a(operation, source);
        c4.o_2 task = source.a;
        // The returned task comes from the source handed to topics.a alongside the operation, not
        // from this trigger call.
        topics.h();
        return task;
    }

    @Override
    public final void b(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 19:
                onLuckyResponse(object);
                return;
            case 22: {
                Support support = (Support) target;
                String s = (String) object;
                int state = Support.DEFAULT_STATE;
                k5.a_2.j("this$0", support);
                // Builds the support list from parallel arrays "q" and "a". Replies of 5
                // characters or fewer are ignored.
                if (s != null && s.length() > 5) {
                    try {
                        JSONObject jSONObject = new JSONObject(s);
                        String sp = jSONObject.getString("sp");
                        JSONArray jSONArray = jSONObject.getJSONArray("q");
                        JSONArray jSONArray2 = jSONObject.getJSONArray("a");
                        int questCount = jSONArray.length();
                        String[] quests = new String[questCount];
                        for (int i_1 = 0; i_1 < questCount; i_1++) {
                            quests[i_1] = "";
                        }
                        support.quest = quests;
                        int questCount2 = jSONArray.length();
                        for (int i_2 = 0; i_2 < questCount2; i_2++) {
                            String[] arrstring = support.quest;
                            if (arrstring == null) {
                                k5.a_2.O("quest");
                                throw null;
                            }
                            String string3 = jSONArray.getString(i_2);
                            k5.a_2.i("getString(...)", string3);
                            arrstring[i_2] = string3;
                        }
                        int ansCount = jSONArray2.length();
                        String[] answers = new String[ansCount];
                        for (int i_3 = 0; i_3 < ansCount; i_3++) {
                            answers[i_3] = "";
                        }
                        support.ans = answers;
                        int ansCount2 = jSONArray2.length();
                        for (int i_4 = 0; i_4 < ansCount2; i_4++) {
                            String[] arrstring = support.ans;
                            if (arrstring == null) {
                                k5.a_2.O("ans");
                                throw null;
                            }
                            String string4 = jSONArray2.getString(i_4);
                            k5.a_2.i("getString(...)", string4);
                            arrstring[i_4] = string4;
                        }
                        SupportBinding binding = support.binding;
                        if (binding == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        ViewGroup viewGroup = binding.mainView;
                        k5.a_2.i("mainView", viewGroup);
                        g5.d_2 transition = new g5.d_2();
                        // The loop runs over q's length and indexes ans with the same i. So "a"
                        // needs at least as many entries as "q", or the catch below stops the
                        // loop, leaving the rows added so far and the progress view showing.
                        int itemCount = jSONArray.length();
                        for (int i_5 = 0; i_5 < itemCount; i_5++) {
                            View view;
                            // Only the last question uses support_item2: its answer goes on a
                            // button whose click uses "sp". Every other row shows its answer in a
                            // text view toggled by tapping the card.
                            if (i_5 == jSONArray.length() - 1) {
                                view = support.getLayoutInflater()
                                        .inflate(com.alravio.toptap.R.layout.support_item2, viewGroup, false);
                                View view2 = view.findViewById(com.alravio.toptap.R.id.card);
                                k5.a_2.i("findViewById(...)", view2);
                                MaterialCardView materialCardView = (MaterialCardView) view2;
                                View view3 = view.findViewById(com.alravio.toptap.R.id.quest);
                                k5.a_2.i("findViewById(...)", view3);
                                TextView textView = (TextView) view3;
                                View view4 = view.findViewById(com.alravio.toptap.R.id.btnSupport);
                                k5.a_2.i("findViewById(...)", view4);
                                MaterialButton materialButton = (MaterialButton) view4;
                                String[] arrstring2 = support.quest;
                                if (arrstring2 == null) {
                                    k5.a_2.O("quest");
                                    throw null;
                                }
                                textView.setText(arrstring2[i_5]);
                                String[] arrstring3 = support.ans;
                                if (arrstring3 == null) {
                                    k5.a_2.O("ans");
                                    throw null;
                                }
                                materialButton.setText(arrstring3[i_5]);
                                materialCardView.setOnClickListener(new VisibilityToggleListener(materialCardView, transition, materialButton, 0));
                                materialButton.setOnClickListener(new b5.n_2(sp, 1, support));
                            } else {
                                view = support.getLayoutInflater()
                                        .inflate(com.alravio.toptap.R.layout.support_item, viewGroup, false);
                                View view2 = view.findViewById(com.alravio.toptap.R.id.card);
                                k5.a_2.i("findViewById(...)", view2);
                                MaterialCardView materialCardView = (MaterialCardView) view2;
                                View view3 = view.findViewById(com.alravio.toptap.R.id.quest);
                                k5.a_2.i("findViewById(...)", view3);
                                TextView textView = (TextView) view3;
                                View view4 = view.findViewById(com.alravio.toptap.R.id.answer);
                                k5.a_2.i("findViewById(...)", view4);
                                TextView textView2 = (TextView) view4;
                                String[] arrstring4 = support.quest;
                                if (arrstring4 == null) {
                                    k5.a_2.O("quest");
                                    throw null;
                                }
                                textView.setText(arrstring4[i_5]);
                                String[] arrstring5 = support.ans;
                                if (arrstring5 == null) {
                                    k5.a_2.O("ans");
                                    throw null;
                                }
                                textView2.setText(arrstring5[i_5]);
                                materialCardView.setOnClickListener(new VisibilityToggleListener(materialCardView, transition, textView2, 1));
                            }
                            // Rows are appended. Existing children of mainView are not removed, so
                            // a second response adds a second set.
                            viewGroup.addView(view);
                        }
                        SupportBinding binding2 = support.binding;
                        if (binding2 == null) {
                            k5.a_2.O("binding");
                            throw null;
                        }
                        // An empty "q" adds no rows but still reaches here and hides the progress
                        // view.
                        binding2.progress.setVisibility(8);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            }
            default: {
                OptionFragment optionFragment = (OptionFragment) target;
                String string2 = (String) object;
                int state = OptionFragment.DEFAULT_STATE;
                k5.a_2.j("this$0", optionFragment);
                JSONObject jSONObject;
                try {
                    jSONObject = new JSONObject(string2);
                    // When result is false, every row shows the AppConfig defaults with the fixed
                    // suffix, and nothing is written to preferences.
                    if (!jSONObject.getBoolean("result")) {
                        String string3 = AppConfig.defaultJet1 + " \u0639\u062f\u062f";
                        OptionBinding e_33 = optionFragment.binding;
                        k5.a_2.g(e_33);
                        ((TextView) e_33.jet1Item.textView).setText(string3);
                        String string4 = AppConfig.defaultJet2 + " \u0639\u062f\u062f";
                        OptionBinding e_34 = optionFragment.binding;
                        k5.a_2.g(e_34);
                        ((TextView) e_34.jet2Item.textView).setText(string4);
                        String string5 = AppConfig.defaultJet3 + " \u0639\u062f\u062f";
                        OptionBinding e_35 = optionFragment.binding;
                        k5.a_2.g(e_35);
                        ((TextView) e_35.jet3Item.textView).setText(string5);
                        String string6 = AppConfig.defaultJet4 + " \u0639\u062f\u062f";
                        OptionBinding e_36 = optionFragment.binding;
                        k5.a_2.g(e_36);
                        ((TextView) e_36.jet4Item.textView).setText(string6);
                        String string7 = AppConfig.defaultJet5 + " \u0639\u062f\u062f";
                        OptionBinding e_37 = optionFragment.binding;
                        k5.a_2.g(e_37);
                        ((TextView) e_37.jet5Item.textView).setText(string7);
                        String string8 = AppConfig.defaultA1 + " \u0639\u062f\u062f";
                        OptionBinding e_38 = optionFragment.binding;
                        k5.a_2.g(e_38);
                        ((TextView) e_38.a1Item.textView).setText(string8);
                        String string9 = AppConfig.defaultA2 + " \u0639\u062f\u062f";
                        OptionBinding e_39 = optionFragment.binding;
                        k5.a_2.g(e_39);
                        ((TextView) e_39.a2Item.textView).setText(string9);
                        String string10 = AppConfig.defaultA3 + " \u0639\u062f\u062f";
                        OptionBinding e_40 = optionFragment.binding;
                        k5.a_2.g(e_40);
                        ((TextView) e_40.a3Item.textView).setText(string10);
                        String string11 = AppConfig.defaultA4 + " \u0639\u062f\u062f";
                        OptionBinding e_41 = optionFragment.binding;
                        k5.a_2.g(e_41);
                        ((TextView) e_41.a4Item.textView).setText(string11);
                        String string12 = AppConfig.defaultA5 + " \u0639\u062f\u062f";
                        OptionBinding e_42 = optionFragment.binding;
                        k5.a_2.g(e_42);
                        ((TextView) e_42.a5Item.textView).setText(string12);
                        return;
                    }
                    // Every value is displayed before any is persisted, so the screen can show
                    // values that the next block fails to save.
                    String string13 = jSONObject.getString("jet1") + " \u0639\u062f\u062f";
                    OptionBinding e_3 = optionFragment.binding;
                    k5.a_2.g(e_3);
                    ((TextView) e_3.jet1Item.textView).setText(string13);
                    String string14 = jSONObject.getString("jet2") + " \u0639\u062f\u062f";
                    OptionBinding e_4 = optionFragment.binding;
                    k5.a_2.g(e_4);
                    ((TextView) e_4.jet2Item.textView).setText(string14);
                    String string15 = jSONObject.getString("jet3") + " \u0639\u062f\u062f";
                    OptionBinding e_5 = optionFragment.binding;
                    k5.a_2.g(e_5);
                    ((TextView) e_5.jet3Item.textView).setText(string15);
                    String string16 = jSONObject.getString("jet4") + " \u0639\u062f\u062f";
                    OptionBinding e_6 = optionFragment.binding;
                    k5.a_2.g(e_6);
                    ((TextView) e_6.jet4Item.textView).setText(string16);
                    String string17 = jSONObject.getString("jet5") + " \u0639\u062f\u062f";
                    OptionBinding e_7 = optionFragment.binding;
                    k5.a_2.g(e_7);
                    ((TextView) e_7.jet5Item.textView).setText(string17);
                    String string18 = jSONObject.getString("a1") + " \u0639\u062f\u062f";
                    OptionBinding e_8 = optionFragment.binding;
                    k5.a_2.g(e_8);
                    ((TextView) e_8.a1Item.textView).setText(string18);
                    String string19 = jSONObject.getString("a2") + " \u0639\u062f\u062f";
                    OptionBinding e_9 = optionFragment.binding;
                    k5.a_2.g(e_9);
                    ((TextView) e_9.a2Item.textView).setText(string19);
                    String string20 = jSONObject.getString("a3") + " \u0639\u062f\u062f";
                    OptionBinding e_10 = optionFragment.binding;
                    k5.a_2.g(e_10);
                    ((TextView) e_10.a3Item.textView).setText(string20);
                    String string21 = jSONObject.getString("a4") + " \u0639\u062f\u062f";
                    OptionBinding e_11 = optionFragment.binding;
                    k5.a_2.g(e_11);
                    ((TextView) e_11.a4Item.textView).setText(string21);
                    String string22 = jSONObject.getString("a5") + " \u0639\u062f\u062f";
                    OptionBinding e_12 = optionFragment.binding;
                    k5.a_2.g(e_12);
                    ((TextView) e_12.a5Item.textView).setText(string22);
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    return;
                }
                // The preferences are written one key at a time with separate apply calls. A
                // non-numeric value makes parseInt throw, so keys before it stay saved, it and
                // later keys are skipped, and the failure is silent.
                try {
                    SharedPreferences sharedPreferences = optionFragment.preferences;
                    if (sharedPreferences == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences.edit().putInt("jet1", Integer.parseInt(jSONObject.getString("jet1"))).apply();
                    SharedPreferences sharedPreferences1 = optionFragment.preferences;
                    if (sharedPreferences1 == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences1.edit().putInt("jet2", Integer.parseInt(jSONObject.getString("jet2"))).apply();
                    SharedPreferences sharedPreferences2 = optionFragment.preferences;
                    if (sharedPreferences2 == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences2.edit().putInt("jet3", Integer.parseInt(jSONObject.getString("jet3"))).apply();
                    SharedPreferences sharedPreferences3 = optionFragment.preferences;
                    if (sharedPreferences3 == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences3.edit().putInt("jet4", Integer.parseInt(jSONObject.getString("jet4"))).apply();
                    SharedPreferences sharedPreferences4 = optionFragment.preferences;
                    if (sharedPreferences4 == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences4.edit().putInt("jet5", Integer.parseInt(jSONObject.getString("jet5"))).apply();
                    SharedPreferences sharedPreferences5 = optionFragment.preferences;
                    if (sharedPreferences5 == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences5.edit().putInt("a1", Integer.parseInt(jSONObject.getString("a1"))).apply();
                    SharedPreferences sharedPreferences6 = optionFragment.preferences;
                    if (sharedPreferences6 == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences6.edit().putInt("a2", Integer.parseInt(jSONObject.getString("a2"))).apply();
                    SharedPreferences sharedPreferences7 = optionFragment.preferences;
                    if (sharedPreferences7 == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences7.edit().putInt("a3", Integer.parseInt(jSONObject.getString("a3"))).apply();
                    SharedPreferences sharedPreferences8 = optionFragment.preferences;
                    if (sharedPreferences8 == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences8.edit().putInt("a4", Integer.parseInt(jSONObject.getString("a4"))).apply();
                    SharedPreferences sharedPreferences9 = optionFragment.preferences;
                    if (sharedPreferences9 == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    sharedPreferences9.edit().putInt("a5", Integer.parseInt(jSONObject.getString("a5"))).apply();
                } catch (Exception exception) {
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void c(q_2 error) {
        LuckyWheelActivity luckyWheelActivity = (LuckyWheelActivity) this.target;
        int state = LuckyWheelActivity.DEFAULT_STATE;
        k5.a_2.j("this$0", luckyWheelActivity);
        LuckyWheelBinding binding = luckyWheelActivity.binding;
        if (binding == null) {
            k5.a_2.O("binding");
            throw null;
        }
        // Connection errors are shown the same way whatever q_2 holds; the error object itself is
        // not read.
        String message = luckyWheelActivity.getString(com.alravio.toptap.R.string.errConnect);
        binding.statusText.setText(message);
        LuckyWheelBinding binding1 = luckyWheelActivity.binding;
        if (binding1 == null) {
            k5.a_2.O("binding");
            throw null;
        }
        String exit = luckyWheelActivity.getString(com.alravio.toptap.R.string.exit);
        binding1.actionButton.setText(exit);
        LuckyWheelBinding binding3 = luckyWheelActivity.binding;
        if (binding3 == null) {
            k5.a_2.O("binding");
            throw null;
        }
        // Listener kind 3 replaces the previous action. The button is re-enabled only after the
        // new text and listener are in place, so a tap cannot reach the old handler.
        LuckyWheelClickListener listener = new LuckyWheelClickListener(luckyWheelActivity, 3);
        binding3.actionButton.setOnClickListener(listener);
        LuckyWheelBinding binding4 = luckyWheelActivity.binding;
        if (binding4 == null) {
            k5.a_2.O("binding");
            throw null;
        }
        binding4.actionButton.setEnabled(true);
    }

    @Override
    public final Object d(c4.o_2 task) throws IOException {
        try {
            ((w_2) this.target).getClass();
            Object result;
            // Task state is read under task.a's lock so the flags and the result come from one
            // consistent snapshot. The bundle is examined outside the lock.
            synchronized (task.a) {
                // The task must already be finished; this reads its state and does not wait for
                // it.
                i5.e_2.u("Task is not yet complete", task.c);
                // Outcome order: canceled first, then an IOException failure rethrown unchanged,
                // then any other failure wrapped in c4.g_2, and only then the result.
                if (task.d) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(task.f)) {
                    throw (Throwable) IOException.class.cast(task.f);
                }
                Exception exception = task.f;
                if (exception != null) {
                    throw new c4.g_2(exception);
                }
                result = task.e;
            }
            BaseBundle bundle = (Bundle) result;
            // A successful task with a null bundle is still treated as SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Precedence: "registration_id" wins, then "unregistered". Either value is returned as
            // the result string.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String errorCode = bundle.getString("error");
                    // The error code "RST" is renamed to INSTANCE_ID_RESET. Any other error code
                    // becomes the exception message unchanged.
                    if ("RST".equals(errorCode)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (errorCode != null) {
                        throw new IOException(errorCode);
                    }
                    // A bundle with none of the three keys is logged with a stack trace and
                    // reported as SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void e(c4.o_2 task) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 16:
                f0_2.b((Intent) object);
                return;
            case 17: {
                h0_2 h0_22 = (h0_2) object;
                int n_4 = g0_2.b;
                h0_22.b.c(null);
                return;
            }
            case 18: {
                ((ScheduledFuture) object).cancel(false);
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) object;
                int state = MainActivity.DEFAULT_STATE;
                k5.a_2.j("this$0", mainActivity);
                k5.a_2.j("task", task);
                // Only a successful task clears "topic_sub_all". A failed or canceled one leaves
                // the stored flag as it was.
                if (task.h()) {
                    SharedPreferences preferences = mainActivity.preferences;
                    if (preferences == null) {
                        k5.a_2.O("preferences");
                        throw null;
                    }
                    preferences.edit().putBoolean("topic_sub_all", false).apply();
                    System.out.println((Object) "Topic Sub isSuccessful");
                }
                return;
            }
        }
    }

    @Override
    public final void l() {
        h1_2 h1_22 = (h1_2) this.target;
        k5.a_2.j("this$0", h1_22);
        h1_22.a();
    }

    @Override
    public final Object f() {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 6: {
                a3.l_2 store = (a3.l_2) (a3.d_2) object;
                // The difference between the clock reading and store.d.d is what a3.f_2 receives.
                long age = ((c3.c_2) store.b).a() - store.d.d;
                return ((Integer) store.c(new a3.f_2(store, age))).intValue();
            }
            case 7: {
                a3.l_2 store = (a3.l_2) ((z2.g_2) object).i;
                store.getClass();
                store.c(new a3.h_2(store, 0));
                return null;
            }
            case 8: {
                a3.l_2 store = (a3.l_2) (a3.c_2) object;
                store.getClass();
                int n_3 = x2.a_2.e;
                i6.w_2 w_ = new i6.w_2(7);
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase sQLiteDatabase = store.a();
                sQLiteDatabase.beginTransaction();
                x2.a_2 metrics;
                try {
                    // The query and its parsing share one transaction. setTransactionSuccessful is
                    // reached only if parsing returns, and endTransaction in finally always closes
                    // the transaction, even when parsing throws.
                    metrics = (x2.a_2) a3.l_2.g(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new y2.b_2(store, hashMap, w_, 3));
                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }
                return metrics;
            }
            default: {
                i_2 i_22 = (i_2) object;
                a3.l_2 store = (a3.l_2) i_22.b;
                store.getClass();
                for (u2.j_2 j_22 : (Iterable<u2.j_2>) store.c(new q1.j_2(10))) {
                    ((z2.c_2) i_22.c).a(j_22, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 2:
                return m0_2.a((m0_2) object);
            default:
                return q1_2.a((com.adivery.sdk.d_2.b_2) object);
        }
    }

    public final boolean h(k6.c_2 c_22, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Bit 0 of flags asks for a read permission on the content. It is honoured only on API 25
        // and above. If the request fails, false is returned and nothing is committed.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((h_2) c_22.b).a();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return handled;
            }
            Parcelable parcelable = (Parcelable) ((h_2) c_22.b).g();
            // A null bundle is replaced by a new one only on this path. Below API 25, or without
            // the flag, the original bundle (possibly null) goes to the builder.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(((h_2) c_22.b).c(), new ClipData.Item(((h_2) c_22.b).h()));
        j0.f_2 builder;
        // API 31 and above use j0.e_2 and older releases j0.g_2. Both get the same clip and the
        // same source value 2.
        if (sdk >= 31) {
            builder = new j0.e_2(clipData, 2);
        } else {
            builder = new j0.g_2(clipData, 2);
        }
        builder.d(((h_2) c_22.b).b());
        builder.b(bundle);
        // handled becomes true only when this call returns null.
        if (z0_2.l(view, builder.a()) == null) {
            handled = true;
        }
        return handled;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returns nothing at run time: the cast to T is unchecked, so the original throwable
        // leaves the method unchanged. Callers infer T as RuntimeException, which lets checked
        // exceptions such as IOException pass through methods that do not declare them. Callers
        // write "throw rethrow(x)" only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
