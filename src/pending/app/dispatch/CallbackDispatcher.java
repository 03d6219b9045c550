// The parts of app/dispatch/CallbackDispatcher whose screens are not joined yet: the lucky
// wheel's network error (c(), onErrorResponse in the build) and MainActivity's
// topic-subscription completion (e()'s default branch). Each goes back into
// src/main/java/app/dispatch/CallbackDispatcher.java with its screen. The GetLucky (kind 19),
// Support (kind 22) and store (kind 23) branches are in the build; other libraries' code that
// shared this class is in src/unused/app/dispatch/CallbackDispatcher.java.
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
