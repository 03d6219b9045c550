package app.shop;

import android.content.SharedPreferences;
import android.view.View;

import app.dialog.Dismissible;
import app.theme.ThemeColors;
import app.ui.AvatarUpdateJob;
import app.ui.HomeFragment;
import app.ui.ServicePair;
import app.util.KotlinUtils;

/**
 * Handles a tap on an avatar cell by saving the choice if it changed.
 */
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
        HomeFragment homeFragment = servicePair.first;
        SharedPreferences sharedPreferences = homeFragment.preferences;
        if (sharedPreferences == null) {
            KotlinUtils.throwUninitializedPropertyAccess("preferences");
            throw null;
        }
        // A missing "avatar" key counts as 1, so tapping avatar 1 with no stored choice does
        // nothing but dismiss.
        int anInt = sharedPreferences.getInt("avatar", 1);
        int i = avatarId;
        if (i != anInt) {
            homeFragment.setAvatar(i);
            // Runs only when the selection differs; the started job is kept in listenJob.
            homeFragment.listenJob = i5.e_2.F(ThemeColors.scopeOf(z7.f0_2.b), null,
                    new AvatarUpdateJob(homeFragment, i, null), 3);
        }
        // The dialog is dismissed whether or not the avatar changed.
        Dismissible dismissible = (Dismissible) servicePair.second.first;
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }
}
