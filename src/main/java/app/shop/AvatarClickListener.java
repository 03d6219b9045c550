/*
 * Handles a tap on one avatar in the picker. It reads the stored avatar from the home fragment's
 * preferences, with a default of 1. Only when the tapped id differs does it update the fragment
 * and start an AvatarUpdateJob on the IO dispatcher, keeping that job in the fragment's listenJob.
 * The dialog held by the ServicePair is then closed whether or not anything changed.
 */
package app.shop;

import android.content.SharedPreferences;
import android.view.View;

import android.app.Dialog;

import app.ui.AvatarUpdateJob;
import app.ui.HomeFragment;
import app.ui.ServicePair;
import app.util.KotlinUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AvatarClickListener implements View.OnClickListener {
    public final AvatarAdapter adapter;
    public final int avatarId;

    public AvatarClickListener(AvatarAdapter adapter, int avatarId) {
        this.adapter = adapter;
        this.avatarId = avatarId;
    }

    @Override
    public final void onClick(View view) {
        AvatarAdapter avatarAdapter = adapter;
        KotlinUtils.checkNotNullParameter("this$0", avatarAdapter);
        ServicePair servicePair = avatarAdapter.host;
        HomeFragment homeFragment = servicePair.fragment;
        SharedPreferences sharedPreferences = homeFragment.preferences;
        // preferences must be set before any tap; if it is still null the call throws instead of
        // reading a default.
        if (sharedPreferences == null) {
            KotlinUtils.throwUninitializedPropertyAccess("preferences");
            throw null;
        }
        int anInt = sharedPreferences.getInt("avatar", 1);
        int i = avatarId;
        if (i != anInt) {
            homeFragment.setAvatar(i);
            homeFragment.listenJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new AvatarUpdateJob(homeFragment, i, null));
        }
        Dialog dismissible = (Dialog) servicePair.holder.value;
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }
}
