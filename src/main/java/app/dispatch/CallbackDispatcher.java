/*
 * Routes three kinds of asynchronous results to the screen that asked for them: Volley string
 * replies go through onResponse, Volley errors through onErrorResponse, and Play services Task
 * completions through onComplete. Each CallbackDispatcher is built with a kind number and a target
 * object. onResponse switches on kind (19 for GetLucky, 22 for Support, any other value for
 * OptionFragment) and casts target to that screen, while onErrorResponse and onComplete ignore
 * kind and cast target to LuckyWheelActivity and MainActivity. The handlers parse the reply as
 * JSON, write texts and visibilities into the target's view binding, and may store values on the
 * target, in preferences or in static AppConfig fields. The target's binding, and its preferences
 * field where read, must be set before the callback arrives.
 */
package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceManager;
import androidx.transition.TransitionManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alravio.toptap.GetLucky;
import com.alravio.toptap.MainActivity;
import com.alravio.toptap.Support;
import com.alravio.toptap.LuckyWheelActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.MaterialFadeThrough;

import config.AppConfig;

import databinding.FragmentOptionBinding;
import databinding.GetLuckyBinding;
import databinding.SupportBinding;
import databinding.LuckyWheelBinding;

import app.ui.OptionFragment;
import app.ui.listeners.GetLuckyClickListener;
import app.ui.listeners.VisibilityToggleListener;
import app.ui.listeners.LuckyWheelClickListener;
import app.util.KotlinUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;

// One callback object whose behaviour is selected by kind.
public final class CallbackDispatcher implements Response.Listener, Response.ErrorListener, OnCompleteListener {
    /**
     * Chooses the reply handler in onResponse: 19 is GetLucky's draw, 22 Support's FAQ and 23 (the
     * default) the store's purchase report.
     */
    public final int kind;
    /**
     * The screen the callbacks act on. Its runtime type must match the callback this dispatcher is
     * registered for: GetLucky for kind 19 and Support for kind 22 in onResponse, OptionFragment
     * for any other kind there, LuckyWheelActivity for onErrorResponse and MainActivity for
     * onComplete. A mismatch shows up as a ClassCastException when the callback runs, not when the
     * dispatcher is built.
     */
    public final Object target;

    /**
     * Stores kind and target without checking either. Both fields are final, so the handler a
     * dispatcher uses is fixed for its whole life.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fills the GetLucky screen from a JSON reply. When "result" is true it hides the progress
     * view, shows the "msg" snackbar and charges the draw, then fills up to six independent
     * sections. These are the lct card, the lt statistics card and four offer cards c1 to c4. A
     * section is shown only when its key string is non-empty. When "result" is false it shows the
     * errGetInfo snackbar instead. Any exception ends the work at that point and is printed, so
     * sections after a failing key stay as they were.
     */
    private final void onLuckyResponse(Object response) {
        GetLucky lucky = (GetLucky) target;
        String s = (String) response;
        int state = GetLucky.DEFAULT_STATE;
        KotlinUtils.checkNotNullParameter("this$0", lucky);
        // Null or short replies (five characters or fewer, such as "" or "false") are dropped with
        // no message and no change to the screen.
        if (s != null && s.length() > 5) {
            try {
                JSONObject object = new JSONObject(s);
                // getBoolean throws if "result" is missing or is not a boolean or "true"/"false"
                // text. The catch at the end then prints it, and neither branch runs.
                if (object.getBoolean("result")) {
                    GetLuckyBinding binding = lucky.binding;
                    // Every read of lucky.binding is checked like this. If it is null, the helper
                    // is called and the following throw null still raises an exception, so the
                    // reply is abandoned through the outer catch instead of dereferencing null.
                    if (binding == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Starts a fade-through on the root before any view is changed, so the
                    // visibility changes made below in the same frame (progress hidden, cards
                    // shown) animate together.
                    TransitionManager.beginDelayedTransition(binding.root, new MaterialFadeThrough());
                    GetLuckyBinding binding1 = lucky.binding;
                    if (binding1 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE. The progress view is hidden as soon as the reply is known to
                    // be a success, before any key that might be missing is read.
                    binding1.progress.setVisibility(8);
                    // getString throws JSONException when "msg" is absent, which skips everything
                    // below, including the coin update. An empty "msg" only skips the snackbar and
                    // the charge.
                    String message = object.getString("msg");
                    KotlinUtils.checkNotNull(message);
                    // The condition holds for any non-empty string, so even a one-character msg
                    // shows the snackbar and charges the cost.
                    if (message.length() > 0 || message.length() > 2) {
                        try {
                            GetLuckyBinding binding3 = lucky.binding;
                            if (binding3 == null) {
                                KotlinUtils.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Snackbar built on the screen root with its view forced to
                            // right-to-left layout. The same is done for the error snackbar in the
                            // else branch.
                            Snackbar snackbar = Snackbar.make(binding3.root, message, Snackbar.LENGTH_LONG);
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                            // A purchase: the screen and the home (on its resume) get the coins left.
                            lucky.coins -= lucky.cost;
                            // pendingCoins is the difference between the new balance and the
                            // stored "coin_counter". Example: coins 500 and cost 100 give coins
                            // 400. With coin_counter 450 stored, pendingCoins becomes -50.
                            AppConfig.pendingCoins = lucky.coins - PreferenceManager.getDefaultSharedPreferences(lucky).getInt("coin_counter", 0);
                            // Both flags are raised together so that whatever reads AppConfig sees
                            // that a pending amount and a changed count are available.
                            AppConfig.hasPendingCoins = true;
                            AppConfig.countChanged = true;
                            // totalCount is set last. If "cttl" is missing or not an int, the
                            // exception is swallowed here after the coins, pendingCoins and both
                            // flags were already changed, and the rest of the reply still renders.
                            AppConfig.totalCount = object.getInt("cttl");
                        } catch (Exception e1) {}
                    }
                    // A missing "lct" key throws to the outer catch, so the lt and card sections
                    // are skipped too. An empty value only skips this card.
                    String lct = object.getString("lct");
                    KotlinUtils.checkNotNull(lct);
                    if (lct.length() > 0 || lct.length() > 2) {
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // lctView and lctxView take the raw strings. Only lctCard's visibility (0
                        // is View.VISIBLE) depends on the gate.
                        binding3.lctView.setText(lct);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.lctxView.setText(object.getString("lctx"));
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.lctCard.setVisibility(0);
                    }
                    // The statistics section is gated on "lt". Once it is entered, every key read
                    // below ("ltx", "lttl", "lwk", "lmth", "lf", "cttl", "cw", "cm", "ca") must be
                    // present, or the card stays hidden and later sections are skipped.
                    String lt = object.getString("lt");
                    KotlinUtils.checkNotNull(lt);
                    if (lt.length() > 0 || lt.length() > 2) {
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.ltView.setText(lt);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.ltxView.setText(object.getString("ltx"));
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.lttlView.setText(object.getString("lttl"));
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.lwkView.setText(object.getString("lwk"));
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.lmthView.setText(object.getString("lmth"));
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.lfView.setText(object.getString("lf"));
                        GetLuckyBinding binding9 = lucky.binding;
                        if (binding9 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView cttlView = binding9.cttlView;
                        int cttl = object.getInt("cttl");
                        // Counts go through the default locale's NumberFormat, so 12345 shows as
                        // "12,345" in an English locale and with that locale's own digits and
                        // separators elsewhere.
                        cttlView.setText(NumberFormat.getInstance().format(Integer.valueOf(cttl)));
                        GetLuckyBinding binding10 = lucky.binding;
                        if (binding10 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView cwView = binding10.cwView;
                        int cw = object.getInt("cw");
                        cwView.setText(NumberFormat.getInstance().format(Integer.valueOf(cw)));
                        GetLuckyBinding binding11 = lucky.binding;
                        if (binding11 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView cmView = binding11.cmView;
                        int cm = object.getInt("cm");
                        cmView.setText(NumberFormat.getInstance().format(Integer.valueOf(cm)));
                        // ca is kept on the screen as well as shown, so GetLucky code run later
                        // reads the value from this reply.
                        int ca = lucky.ca = object.getInt("ca");
                        GetLuckyBinding binding12 = lucky.binding;
                        if (binding12 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding12.caView.setText(NumberFormat.getInstance().format(Integer.valueOf(ca)));
                        GetLuckyBinding binding13 = lucky.binding;
                        if (binding13 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The card is made visible only after all of its fields were filled, so a
                        // half-filled statistics card is never shown.
                        binding13.ltCard.setVisibility(0);
                    }
                    // Offer card 1 is shown only when its picture URL "c1p" is non-empty. The
                    // title, text, button label and "ss1" are then all required. The c2 to c4
                    // blocks below repeat this pattern with their own keys and views.
                    String c1p = object.getString("c1p");
                    KotlinUtils.checkNotNull(c1p);
                    if (c1p.length() > 0 || c1p.length() > 2) {
                        String c1t = object.getString("c1t");
                        String c1tx = object.getString("c1tx");
                        String c1b = object.getString("c1b");
                        // ss1 is stored on the screen for use outside this handler, next to the
                        // button listener bound to card 1 below.
                        lucky.ss1 = object.getInt("ss1");
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.c1tView.setText(c1t);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.c1txView.setText(c1tx);
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.c1bView.setText(c1b);
                        RequestManager requests = Glide.with(lucky);
                        requests.getClass();
                        // Glide loads the c1p URL as a Drawable, showing the gray rectangle until
                        // it arrives and center-cropping it into c1pView. into() starts the load
                        // asynchronously, so the card is made visible before the image is ready.
                        RequestBuilder<Drawable> request = requests.as(Drawable.class).load(c1p)
                                .placeholder(com.alravio.toptap.R.drawable.gray_rectangle).centerCrop();
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        request.into(binding6.c1pView);
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.c1Card.setVisibility(0);
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The button gets a listener built with the screen and the card number 1.
                        // Cards 2, 3 and 4 pass 2, 3 and 4 the same way.
                        binding8.c1bView.setOnClickListener(new GetLuckyClickListener(lucky, 1));
                    }
                    String c2p = object.getString("c2p");
                    KotlinUtils.checkNotNull(c2p);
                    // Card 2 follows the card 1 steps, reading the c2 keys, storing ss2 and
                    // binding the c2 views.
                    if (c2p.length() > 0 || c2p.length() > 2) {
                        String c2t = object.getString("c2t");
                        String c2tx = object.getString("c2tx");
                        String c2b = object.getString("c2b");
                        lucky.ss2 = object.getInt("ss2");
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.c2tView.setText(c2t);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.c2txView.setText(c2tx);
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.c2bView.setText(c2b);
                        RequestManager requests = Glide.with(lucky);
                        requests.getClass();
                        RequestBuilder<Drawable> request = requests.as(Drawable.class).load(c2p)
                                .placeholder(com.alravio.toptap.R.drawable.gray_rectangle).centerCrop();
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        request.into(binding6.c2pView);
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.c2Card.setVisibility(0);
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.c2bView.setOnClickListener(new GetLuckyClickListener(lucky, 2));
                    }
                    String c3p = object.getString("c3p");
                    KotlinUtils.checkNotNull(c3p);
                    // Card 3 follows the card 1 steps, reading the c3 keys and storing ss3.
                    if (c3p.length() > 0 || c3p.length() > 2) {
                        String c3t = object.getString("c3t");
                        String c3tx = object.getString("c3tx");
                        String c3b = object.getString("c3b");
                        lucky.ss3 = object.getInt("ss3");
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.c3tView.setText(c3t);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.c3txView.setText(c3tx);
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.c3bView.setText(c3b);
                        RequestManager requests = Glide.with(lucky);
                        requests.getClass();
                        RequestBuilder<Drawable> request = requests.as(Drawable.class).load(c3p)
                                .placeholder(com.alravio.toptap.R.drawable.gray_rectangle).centerCrop();
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        request.into(binding6.c3pView);
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.c3Card.setVisibility(0);
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.c3bView.setOnClickListener(new GetLuckyClickListener(lucky, 3));
                    }
                    String c4p = object.getString("c4p");
                    KotlinUtils.checkNotNull(c4p);
                    // Card 4 is the last section. It follows the card 1 steps with the c4 keys and
                    // ss4.
                    if (c4p.length() > 0 || c4p.length() > 2) {
                        String c4t = object.getString("c4t");
                        String c4tx = object.getString("c4tx");
                        String c4b = object.getString("c4b");
                        lucky.ss4 = object.getInt("ss4");
                        GetLuckyBinding binding3 = lucky.binding;
                        if (binding3 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.c4tView.setText(c4t);
                        GetLuckyBinding binding4 = lucky.binding;
                        if (binding4 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.c4txView.setText(c4tx);
                        GetLuckyBinding binding5 = lucky.binding;
                        if (binding5 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.c4bView.setText(c4b);
                        RequestManager requests = Glide.with(lucky);
                        requests.getClass();
                        RequestBuilder<Drawable> request = requests.as(Drawable.class).load(c4p)
                                .placeholder(com.alravio.toptap.R.drawable.gray_rectangle).centerCrop();
                        GetLuckyBinding binding6 = lucky.binding;
                        if (binding6 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        request.into(binding6.c4pView);
                        GetLuckyBinding binding7 = lucky.binding;
                        if (binding7 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.c4Card.setVisibility(0);
                        GetLuckyBinding binding8 = lucky.binding;
                        if (binding8 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.c4bView.setOnClickListener(new GetLuckyClickListener(lucky, 4));
                    }
                } else {
                    // A reply with "result" false only shows the errGetInfo text. Progress stays
                    // visible and no card changes.
                    String error = lucky.getString(com.alravio.toptap.R.string.errGetInfo);
                    KotlinUtils.checkNotNullExpressionValue("getString(...)", error);
                    GetLuckyBinding binding = lucky.binding;
                    if (binding == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Snackbar snackbar = Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG);
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                }
            } catch (Exception e1) {
                // Every failure in the reply (bad JSON, a missing key, a null binding) ends up
                // here and is printed to standard output with an "Error2:" prefix. Screen changes
                // made before the failure stay in place.
                String message = "Error2:" + e1.getMessage();
                System.out.println((Object) message);
            }
        }
    }


    /**
     * Volley delivers the reply here and kind picks the handler. Each branch casts both the reply
     * and target, so a reply that is not a String fails with ClassCastException before any
     * parsing.
     */
    @Override
    public final void onResponse(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // GetLucky's reply is handled in its own method.
            case 19:
                onLuckyResponse(object);
                return;
            // Support handler: builds one expandable card per entry of the "q" array, pairing it
            // with the entry at the same index in "a". The last card gets a button that opens the
            // "sp" address.
            case 22: {
                Support support = (Support) target;
                String s = (String) object;
                int state = Support.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", support);
                // As with kind 19, null replies or replies of five characters or fewer are ignored
                // and the progress view stays visible.
                if (s != null && s.length() > 5) {
                    try {
                        JSONObject jSONObject = new JSONObject(s);
                        // "sp", "q" and "a" are all read before anything is built, so a missing
                        // key fails before any view is added.
                        String sp = jSONObject.getString("sp");
                        JSONArray jSONArray = jSONObject.getJSONArray("q");
                        JSONArray jSONArray2 = jSONObject.getJSONArray("a");
                        int questCount = jSONArray.length();
                        // The array is created filled with "" and assigned to support.quest before
                        // the copy loop. The loop then writes through the field, so quest never
                        // holds nulls even if a later getString throws.
                        String[] quests = new String[questCount];
                        for (int i_1 = 0; i_1 < questCount; i_1++) {
                            quests[i_1] = "";
                        }
                        support.quest = quests;
                        int questCount2 = jSONArray.length();
                        for (int i_2 = 0; i_2 < questCount2; i_2++) {
                            String[] arrstring = support.quest;
                            if (arrstring == null) {
                                KotlinUtils.throwUninitializedPropertyAccessException("quest");
                                throw null;
                            }
                            String string3 = jSONArray.getString(i_2);
                            KotlinUtils.checkNotNullExpressionValue("getString(...)", string3);
                            arrstring[i_2] = string3;
                        }
                        // ans is sized from "a", independently of "q". "a" must have at least as
                        // many entries as "q". Otherwise the card loop's ans lookup throws, the
                        // catch prints the trace, and the progress view is not hidden.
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
                                KotlinUtils.throwUninitializedPropertyAccessException("ans");
                                throw null;
                            }
                            String string4 = jSONArray2.getString(i_4);
                            KotlinUtils.checkNotNullExpressionValue("getString(...)", string4);
                            arrstring[i_4] = string4;
                        }
                        SupportBinding binding = support.binding;
                        if (binding == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Cards are appended to mainView. Nothing is removed first, so a second
                        // reply adds a second set after the first.
                        ViewGroup viewGroup = binding.mainView;
                        KotlinUtils.checkNotNullExpressionValue("mainView", viewGroup);
                        // One MaterialFadeThrough instance is shared by every card's toggle
                        // listener.
                        MaterialFadeThrough transition = new MaterialFadeThrough();
                        int itemCount = jSONArray.length();
                        for (int i_5 = 0; i_5 < itemCount; i_5++) {
                            View view;
                            // Only the entry with the highest index uses support_item2. Example:
                            // with three questions, indices 0 and 1 use support_item and index 2
                            // uses support_item2. With one question, that single card is the
                            // support_item2 one.
                            if (i_5 == jSONArray.length() - 1) {
                                view = support.getLayoutInflater()
                                        .inflate(com.alravio.toptap.R.layout.support_item2, viewGroup, false);
                                View view2 = view.findViewById(com.alravio.toptap.R.id.card);
                                KotlinUtils.checkNotNullExpressionValue("findViewById(...)", view2);
                                MaterialCardView materialCardView = (MaterialCardView) view2;
                                View view3 = view.findViewById(com.alravio.toptap.R.id.quest);
                                KotlinUtils.checkNotNullExpressionValue("findViewById(...)", view3);
                                TextView textView = (TextView) view3;
                                View view4 = view.findViewById(com.alravio.toptap.R.id.btnSupport);
                                KotlinUtils.checkNotNullExpressionValue("findViewById(...)", view4);
                                MaterialButton materialButton = (MaterialButton) view4;
                                String[] arrstring2 = support.quest;
                                if (arrstring2 == null) {
                                    KotlinUtils.throwUninitializedPropertyAccessException("quest");
                                    throw null;
                                }
                                textView.setText(arrstring2[i_5]);
                                String[] arrstring3 = support.ans;
                                if (arrstring3 == null) {
                                    KotlinUtils.throwUninitializedPropertyAccessException("ans");
                                    throw null;
                                }
                                materialButton.setText(arrstring3[i_5]);
                                // In the last card, tapping the card toggles the button, built
                                // with mode 0. The answer text is the button's label.
                                materialCardView.setOnClickListener(new VisibilityToggleListener(materialCardView, transition, materialButton, 0));
                                // The button opens sp with ACTION_VIEW. sp is captured when the
                                // reply is parsed, so every tap uses this reply's address.
                                materialButton.setOnClickListener(v -> support.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sp))));
                            } else {
                                view = support.getLayoutInflater()
                                        .inflate(com.alravio.toptap.R.layout.support_item, viewGroup, false);
                                View view2 = view.findViewById(com.alravio.toptap.R.id.card);
                                KotlinUtils.checkNotNullExpressionValue("findViewById(...)", view2);
                                MaterialCardView materialCardView = (MaterialCardView) view2;
                                View view3 = view.findViewById(com.alravio.toptap.R.id.quest);
                                KotlinUtils.checkNotNullExpressionValue("findViewById(...)", view3);
                                TextView textView = (TextView) view3;
                                View view4 = view.findViewById(com.alravio.toptap.R.id.answer);
                                KotlinUtils.checkNotNullExpressionValue("findViewById(...)", view4);
                                TextView textView2 = (TextView) view4;
                                String[] arrstring4 = support.quest;
                                if (arrstring4 == null) {
                                    KotlinUtils.throwUninitializedPropertyAccessException("quest");
                                    throw null;
                                }
                                textView.setText(arrstring4[i_5]);
                                String[] arrstring5 = support.ans;
                                if (arrstring5 == null) {
                                    KotlinUtils.throwUninitializedPropertyAccessException("ans");
                                    throw null;
                                }
                                textView2.setText(arrstring5[i_5]);
                                // In the other cards, tapping the card toggles the answer
                                // TextView, built with mode 1.
                                materialCardView.setOnClickListener(new VisibilityToggleListener(materialCardView, transition, textView2, 1));
                            }
                            viewGroup.addView(view);
                        }
                        SupportBinding binding2 = support.binding;
                        if (binding2 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The progress view is hidden only after every card was added. Any
                        // exception above leaves it showing.
                        binding2.progress.setVisibility(8);
                    } catch (Exception exception) {
                        // A parse or layout failure is printed as a stack trace. Cards added
                        // before the failure stay in mainView.
                        exception.printStackTrace();
                    }
                }
                return;
            }
            // Any kind other than 19 or 22 lands here: the options fragment's ten counts (l1 to l5
            // from "jet1" to "jet5", a1 to a5 from "a1" to "a5"). Unlike the other branches, there
            // is no length check before parsing.
            default: {
                OptionFragment optionFragment = (OptionFragment) target;
                String string2 = (String) object;
                int state = OptionFragment.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", optionFragment);
                JSONObject jSONObject;
                try {
                    jSONObject = new JSONObject(string2);
                    // With "result" false, the ten titles show the AppConfig defaults and the
                    // method returns, so the preferences keep their earlier values.
                    if (!jSONObject.getBoolean("result")) {
                        // Each title is the count followed by the same fixed suffix after a space.
                        // Example: defaultJet1 of 100 shows "100" plus that suffix.
                        String string3 = AppConfig.defaultJet1 + " \u0639\u062f\u062f";
                        FragmentOptionBinding binding = optionFragment.binding;
                        KotlinUtils.checkNotNull(binding);
                        binding.l1.title.setText(string3);
                        String string4 = AppConfig.defaultJet2 + " \u0639\u062f\u062f";
                        binding.l2.title.setText(string4);
                        String string5 = AppConfig.defaultJet3 + " \u0639\u062f\u062f";
                        binding.l3.title.setText(string5);
                        String string6 = AppConfig.defaultJet4 + " \u0639\u062f\u062f";
                        binding.l4.title.setText(string6);
                        String string7 = AppConfig.defaultJet5 + " \u0639\u062f\u062f";
                        binding.l5.title.setText(string7);
                        String string8 = AppConfig.defaultA1 + " \u0639\u062f\u062f";
                        binding.a1.title.setText(string8);
                        String string9 = AppConfig.defaultA2 + " \u0639\u062f\u062f";
                        binding.a2.title.setText(string9);
                        String string10 = AppConfig.defaultA3 + " \u0639\u062f\u062f";
                        binding.a3.title.setText(string10);
                        String string11 = AppConfig.defaultA4 + " \u0639\u062f\u062f";
                        binding.a4.title.setText(string11);
                        String string12 = AppConfig.defaultA5 + " \u0639\u062f\u062f";
                        binding.a5.title.setText(string12);
                        return;
                    }
                    // With "result" true, titles come from the reply's strings as sent. Example:
                    // "jet1":"250" shows 250 plus the suffix in l1.
                    String string13 = jSONObject.getString("jet1") + " \u0639\u062f\u062f";
                    FragmentOptionBinding binding = optionFragment.binding;
                    KotlinUtils.checkNotNull(binding);
                    binding.l1.title.setText(string13);
                    String string14 = jSONObject.getString("jet2") + " \u0639\u062f\u062f";
                    binding.l2.title.setText(string14);
                    String string15 = jSONObject.getString("jet3") + " \u0639\u062f\u062f";
                    binding.l3.title.setText(string15);
                    String string16 = jSONObject.getString("jet4") + " \u0639\u062f\u062f";
                    binding.l4.title.setText(string16);
                    String string17 = jSONObject.getString("jet5") + " \u0639\u062f\u062f";
                    binding.l5.title.setText(string17);
                    String string18 = jSONObject.getString("a1") + " \u0639\u062f\u062f";
                    binding.a1.title.setText(string18);
                    String string19 = jSONObject.getString("a2") + " \u0639\u062f\u062f";
                    binding.a2.title.setText(string19);
                    String string20 = jSONObject.getString("a3") + " \u0639\u062f\u062f";
                    binding.a3.title.setText(string20);
                    String string21 = jSONObject.getString("a4") + " \u0639\u062f\u062f";
                    binding.a4.title.setText(string21);
                    String string22 = jSONObject.getString("a5") + " \u0639\u062f\u062f";
                    binding.a5.title.setText(string22);
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    return;
                }
                // Saves the ten counts as ints under the same key names as the JSON, one apply()
                // per key, in the order jet1 to jet5 and then a1 to a5.
                try {
                    SharedPreferences sharedPreferences = optionFragment.preferences;
                    if (sharedPreferences == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // parseInt needs plain digits. Example: "250" stores 250, but "1,000" or ""
                    // throws NumberFormatException. The catch below then returns, leaving the keys
                    // already applied saved and the rest unchanged.
                    sharedPreferences.edit().putInt("jet1", Integer.parseInt(jSONObject.getString("jet1"))).apply();
                    SharedPreferences sharedPreferences1 = optionFragment.preferences;
                    if (sharedPreferences1 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    sharedPreferences1.edit().putInt("jet2", Integer.parseInt(jSONObject.getString("jet2"))).apply();
                    SharedPreferences sharedPreferences2 = optionFragment.preferences;
                    if (sharedPreferences2 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    sharedPreferences2.edit().putInt("jet3", Integer.parseInt(jSONObject.getString("jet3"))).apply();
                    SharedPreferences sharedPreferences3 = optionFragment.preferences;
                    if (sharedPreferences3 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    sharedPreferences3.edit().putInt("jet4", Integer.parseInt(jSONObject.getString("jet4"))).apply();
                    SharedPreferences sharedPreferences4 = optionFragment.preferences;
                    if (sharedPreferences4 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    sharedPreferences4.edit().putInt("jet5", Integer.parseInt(jSONObject.getString("jet5"))).apply();
                    SharedPreferences sharedPreferences5 = optionFragment.preferences;
                    if (sharedPreferences5 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    sharedPreferences5.edit().putInt("a1", Integer.parseInt(jSONObject.getString("a1"))).apply();
                    SharedPreferences sharedPreferences6 = optionFragment.preferences;
                    if (sharedPreferences6 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    sharedPreferences6.edit().putInt("a2", Integer.parseInt(jSONObject.getString("a2"))).apply();
                    SharedPreferences sharedPreferences7 = optionFragment.preferences;
                    if (sharedPreferences7 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    sharedPreferences7.edit().putInt("a3", Integer.parseInt(jSONObject.getString("a3"))).apply();
                    SharedPreferences sharedPreferences8 = optionFragment.preferences;
                    if (sharedPreferences8 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    sharedPreferences8.edit().putInt("a4", Integer.parseInt(jSONObject.getString("a4"))).apply();
                    SharedPreferences sharedPreferences9 = optionFragment.preferences;
                    if (sharedPreferences9 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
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

    // The lucky wheel's network error, whatever the kind: the target is the lucky wheel screen.
    @Override
    public final void onErrorResponse(VolleyError error) {
        // The cast ignores kind, so this dispatcher may be registered as a Volley error listener
        // only when target is a LuckyWheelActivity. Any other target throws ClassCastException
        // here.
        LuckyWheelActivity luckyWheelActivity = (LuckyWheelActivity) this.target;
        int state = LuckyWheelActivity.DEFAULT_STATE;
        KotlinUtils.checkNotNullParameter("this$0", luckyWheelActivity);
        LuckyWheelBinding binding = luckyWheelActivity.binding;
        if (binding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Connection errors are shown the same way whatever error comes; the error object itself is
        // not read.
        String message = luckyWheelActivity.getString(com.alravio.toptap.R.string.errConnect);
        // The errConnect text replaces whatever message the wheel screen was showing.
        binding.messageView.setText(message);
        LuckyWheelBinding binding1 = luckyWheelActivity.binding;
        if (binding1 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String exit = luckyWheelActivity.getString(com.alravio.toptap.R.string.exit);
        // The action button is turned into an exit button: new label, new listener and re-enabled.
        // The screen is left in a state where the user can leave.
        binding1.actionButton.setText(exit);
        LuckyWheelBinding binding3 = luckyWheelActivity.binding;
        if (binding3 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is built with the screen and the mode number 3. Only that listener's code
        // decides what the tap does.
        LuckyWheelClickListener listener = new LuckyWheelClickListener(luckyWheelActivity, 3);
        binding3.actionButton.setOnClickListener(listener);
        LuckyWheelBinding binding4 = luckyWheelActivity.binding;
        if (binding4 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Enabling comes after the listener is set, so a tap on the button always reaches the new
        // listener.
        binding4.actionButton.setEnabled(true);
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            // The switch has only a default branch, so every kind reaches the MainActivity
            // handler. The target must therefore be a MainActivity whenever this dispatcher is
            // used as a completion listener.
            default: {
                MainActivity mainActivity = (MainActivity) object;
                int state = MainActivity.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", mainActivity);
                KotlinUtils.checkNotNullParameter("task", task);
                // A failed or cancelled task leaves the "topic_sub_all" preference as it was and
                // prints nothing.
                if (task.isSuccessful()) {
                    SharedPreferences preferences = mainActivity.preferences;
                    if (preferences == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Success stores false under "topic_sub_all" in MainActivity's preferences and
                    // prints a confirmation line to standard output.
                    preferences.edit().putBoolean("topic_sub_all", false).apply();
                    System.out.println((Object) "Topic Sub isSuccessful");
                }
                return;
            }
        }
    }
}
