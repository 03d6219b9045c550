package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alravio.toptap.Support;
import com.alravio.toptap.LuckyWheelActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition.MaterialFadeThrough;

import config.AppConfig;

import databinding.FragmentOptionBinding;
import databinding.SupportBinding;
import databinding.LuckyWheelBinding;

import app.ui.OptionFragment;
import app.ui.listeners.VisibilityToggleListener;
import app.ui.listeners.LuckyWheelClickListener;
import app.util.KotlinUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One callback object whose behaviour is selected by kind.
public final class CallbackDispatcher implements Response.Listener, Response.ErrorListener {
    /**
     * Chooses the reply handler in onResponse: 23 (the default) is the store's purchase report.
     * The other screens' kinds (19 GetLucky, 22 Support) come back with their screens.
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
    public final void onResponse(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 22: {
                Support support = (Support) target;
                String s = (String) object;
                int state = Support.DEFAULT_STATE;
                KotlinUtils.checkNotNullParameter("this$0", support);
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
                                KotlinUtils.throwUninitializedPropertyAccessException("quest");
                                throw null;
                            }
                            String string3 = jSONArray.getString(i_2);
                            KotlinUtils.checkNotNullExpressionValue("getString(...)", string3);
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
                        ViewGroup viewGroup = binding.mainView;
                        KotlinUtils.checkNotNullExpressionValue("mainView", viewGroup);
                        MaterialFadeThrough transition = new MaterialFadeThrough();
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
                                materialCardView.setOnClickListener(new VisibilityToggleListener(materialCardView, transition, materialButton, 0));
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
                                materialCardView.setOnClickListener(new VisibilityToggleListener(materialCardView, transition, textView2, 1));
                            }
                            // Rows are appended. Existing children of mainView are not removed, so
                            // a second response adds a second set.
                            viewGroup.addView(view);
                        }
                        SupportBinding binding2 = support.binding;
                        if (binding2 == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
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
                KotlinUtils.checkNotNullParameter("this$0", optionFragment);
                JSONObject jSONObject;
                try {
                    jSONObject = new JSONObject(string2);
                    // When result is false, every row shows the AppConfig defaults with the fixed
                    // suffix, and nothing is written to preferences.
                    if (!jSONObject.getBoolean("result")) {
                        String string3 = AppConfig.defaultJet1 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_33 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_33);
                        ((TextView) e_33.l1.title).setText(string3);
                        String string4 = AppConfig.defaultJet2 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_34 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_34);
                        ((TextView) e_34.l2.title).setText(string4);
                        String string5 = AppConfig.defaultJet3 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_35 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_35);
                        ((TextView) e_35.l3.title).setText(string5);
                        String string6 = AppConfig.defaultJet4 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_36 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_36);
                        ((TextView) e_36.l4.title).setText(string6);
                        String string7 = AppConfig.defaultJet5 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_37 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_37);
                        ((TextView) e_37.l5.title).setText(string7);
                        String string8 = AppConfig.defaultA1 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_38 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_38);
                        ((TextView) e_38.a1.title).setText(string8);
                        String string9 = AppConfig.defaultA2 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_39 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_39);
                        ((TextView) e_39.a2.title).setText(string9);
                        String string10 = AppConfig.defaultA3 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_40 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_40);
                        ((TextView) e_40.a3.title).setText(string10);
                        String string11 = AppConfig.defaultA4 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_41 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_41);
                        ((TextView) e_41.a4.title).setText(string11);
                        String string12 = AppConfig.defaultA5 + " \u0639\u062f\u062f";
                        FragmentOptionBinding e_42 = optionFragment.binding;
                        KotlinUtils.checkNotNull(e_42);
                        ((TextView) e_42.a5.title).setText(string12);
                        return;
                    }
                    // Every value is displayed before any is persisted, so the screen can show
                    // values that the next block fails to save.
                    String string13 = jSONObject.getString("jet1") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_3 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_3);
                    ((TextView) e_3.l1.title).setText(string13);
                    String string14 = jSONObject.getString("jet2") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_4 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_4);
                    ((TextView) e_4.l2.title).setText(string14);
                    String string15 = jSONObject.getString("jet3") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_5 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_5);
                    ((TextView) e_5.l3.title).setText(string15);
                    String string16 = jSONObject.getString("jet4") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_6 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_6);
                    ((TextView) e_6.l4.title).setText(string16);
                    String string17 = jSONObject.getString("jet5") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_7 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_7);
                    ((TextView) e_7.l5.title).setText(string17);
                    String string18 = jSONObject.getString("a1") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_8 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_8);
                    ((TextView) e_8.a1.title).setText(string18);
                    String string19 = jSONObject.getString("a2") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_9 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_9);
                    ((TextView) e_9.a2.title).setText(string19);
                    String string20 = jSONObject.getString("a3") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_10 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_10);
                    ((TextView) e_10.a3.title).setText(string20);
                    String string21 = jSONObject.getString("a4") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_11 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_11);
                    ((TextView) e_11.a4.title).setText(string21);
                    String string22 = jSONObject.getString("a5") + " \u0639\u062f\u062f";
                    FragmentOptionBinding e_12 = optionFragment.binding;
                    KotlinUtils.checkNotNull(e_12);
                    ((TextView) e_12.a5.title).setText(string22);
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
                        KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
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
        binding.messageView.setText(message);
        LuckyWheelBinding binding1 = luckyWheelActivity.binding;
        if (binding1 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String exit = luckyWheelActivity.getString(com.alravio.toptap.R.string.exit);
        binding1.actionButton.setText(exit);
        LuckyWheelBinding binding3 = luckyWheelActivity.binding;
        if (binding3 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Listener kind 3 replaces the previous action. The button is re-enabled only after the
        // new text and listener are in place, so a tap cannot reach the old handler.
        LuckyWheelClickListener listener = new LuckyWheelClickListener(luckyWheelActivity, 3);
        binding3.actionButton.setOnClickListener(listener);
        LuckyWheelBinding binding4 = luckyWheelActivity.binding;
        if (binding4 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.actionButton.setEnabled(true);
    }
}
