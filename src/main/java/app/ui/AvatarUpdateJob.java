/*
 * Runs as a one-shot coroutine body for a HomeFragment. It reads three stored strings from the
 * fragment's preferences, builds a query URL from them plus the avatar id, and queues a
 * FormRequest on the shared RequestQueueHolder. Replies go to an AvatarResponseHandler holding the
 * same fragment and id, and errors go to a ComponentFactory listener. Nothing in the body
 * suspends, so invokeSuspend finishes in a single step.
 */
package app.ui;

import android.content.SharedPreferences;
import android.net.Uri;

import app.network.RequestQueueHolder;
import app.ui.listeners.ComponentFactory;
import app.util.KotlinUtils;
import app.network.FormRequest;
import config.AppConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Sends the chosen avatar id to the server together with the stored credentials.
public final class AvatarUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final int $avatarId;

    public AvatarUpdateJob(HomeFragment homeFragment, int avatarId, Continuation completion) {
        // Arity 2 matches the Function2 interface that invoke implements.
        super(2, completion);
        this.fragment = homeFragment;
        this.$avatarId = avatarId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AvatarUpdateJob(this.fragment, this.$avatarId, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure the coroutine was resumed with, before any preference is read.
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.fragment;
        SharedPreferences preferences = homeFragment.preferences;
        // preferences is a late-initialized property, so reading it before the fragment assigns it
        // makes the job throw here and send nothing.
        if (preferences == null) {
            KotlinUtils.throwUninitializedProperty("preferences");
            throw null;
        }
        // A missing key defaults to "0", so a request is still sent with "0" in that slot.
        String username = preferences.getString("username", "0");
        SharedPreferences preferences2 = homeFragment.preferences;
        if (preferences2 == null) {
            KotlinUtils.throwUninitializedProperty("preferences");
            throw null;
        }
        String password = preferences2.getString("ps", "0");
        SharedPreferences preferences3 = homeFragment.preferences;
        if (preferences3 == null) {
            KotlinUtils.throwUninitializedProperty("preferences");
            throw null;
        }
        String token = preferences3.getString("token", "0");
        Integer[] numArr = AppConfig.values;
        int avatarId = this.$avatarId;
        // Only the three strings are Uri-encoded; the int id is appended as plain digits, e.g. id
        // 7 ends the query with p4=7.
        String url = "https://server.example/v1/update_avatar.php?p1=" + Uri.encode(username) + "&p2=" + Uri.encode(password) + "&p3=" + Uri.encode(token) + "&p4=" + avatarId;
        // requireContext throws if the fragment is no longer attached, so no request is queued
        // then.
        RequestQueueHolder.getInstance(homeFragment.requireContext()).addToRequestQueue(new FormRequest(url, new AvatarResponseHandler(homeFragment, avatarId, 1), new ComponentFactory(4)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AvatarUpdateJob job = (AvatarUpdateJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
