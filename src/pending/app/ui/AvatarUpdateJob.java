package app.ui;

import android.content.SharedPreferences;
import android.net.Uri;

import app.continuation.Resumable;
import app.core.UnitValue;
import app.data.Constants;
import app.functions.TwoArgFunction;
import app.net.RequestQueueHolder;
import app.request.PayInfoRequest;
import app.suspend.SuspendBlock;
import app.ui.listeners.ComponentFactory;
import app.util.KotlinUtils;

// Sends the chosen avatar id to the server together with the stored credentials.
public final class AvatarUpdateJob extends SuspendBlock implements TwoArgFunction {
    public final HomeFragment fragment;
    public final int $avatarId;

    public AvatarUpdateJob(HomeFragment homeFragment, int avatarId, Resumable completion) {
        super(completion);
        this.fragment = homeFragment;
        this.$avatarId = avatarId;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new AvatarUpdateJob(this.fragment, this.$avatarId, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUtils.throwOnFailure(obj);
        HomeFragment homeFragment = this.fragment;
        SharedPreferences preferences = homeFragment.preferences;
        if (preferences == null) {
            KotlinUtils.throwUninitializedProperty("preferences");
            throw null;
        }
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
        Integer[] numArr = Constants.values;
        int avatarId = this.$avatarId;
        String url = "https://server.example/v1/update_avatar.php?p1=" + Uri.encode(username) + "&p2=" + Uri.encode(password) + "&p3=" + Uri.encode(token) + "&p4=" + avatarId;
        RequestQueueHolder.getInstance(homeFragment.O()).add(new PayInfoRequest(0, url, new JetResponseHandler(homeFragment, avatarId, 1), new ComponentFactory(4)));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AvatarUpdateJob job = (AvatarUpdateJob) create(obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
