// The parts of app/dispatch/CallbackDispatcher whose screens are not joined yet: the GetLucky
// reply (kind 19, onLuckyResponse), the Support reply (kind 22), the lucky wheel's network error
// (c(), onErrorResponse in the build) and MainActivity's topic-subscription completion (e()'s
// default branch). Each goes back into src/main/java/app/dispatch/CallbackDispatcher.java with
// its screen. The store's branch (kind 23) is in the build; other libraries' code that shared
// this class is in src/unused/app/dispatch/CallbackDispatcher.java.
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
    public final void b(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 19:
                onLuckyResponse(object);
                return;
        }
    }

    @Override
    public final void e(c4.o_2 task) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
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
}
