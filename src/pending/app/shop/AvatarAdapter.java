package app.shop;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConfig;
import app.dispatch.IoDispatchers;
import app.theme.ThemeColors;
import app.ui.ServicePair;
import app.util.KotlinUtils;

import com.alravio.toptap.R;

import j1.s1_2;
import j1.u0_2;

public final class AvatarAdapter extends u0_2 {
    public final ServicePair host;

    public AvatarAdapter(ServicePair host) {
        this.host = host;
    }

    /**
     * The count is a fixed 72, not read from AvatarImages' length.
     */
    @Override
    public final int a() {
        Integer[] numArr = AppConfig.avatarImages;
        return 72;
    }

    @Override
    public final void c(s1_2 viewHolder, int position) {
        AvatarViewHolder holder = (AvatarViewHolder) viewHolder;
        e8.d_2 dispatcher = z7.f0_2.a;
        // A separate image-loading job is launched for every bind.
        i5.e_2.F(ThemeColors.scopeOf(IoDispatchers.dispatcher), null, new LoadAvatarImage(holder, position, null), 3);
        // The listener captures the position at bind time.
        holder.avatarImage.setOnClickListener(
                new AvatarClickListener(this,  position));
    }

    @Override
    public final s1_2 d(RecyclerView viewGroup) {
        KotlinUtils.checkNotNullParameter("viewGroup", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_image_avatar, viewGroup, false);
        KotlinUtils.checkNotNull(inflate);
        return new AvatarViewHolder(inflate);
    }
}
