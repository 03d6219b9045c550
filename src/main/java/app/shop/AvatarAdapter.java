/*
 * Shows a grid of avatar pictures and lets the user pick one. onCreateViewHolder inflates a cell
 * whose image view AvatarViewHolder keeps. onBindViewHolder starts a LoadAvatarImage coroutine to
 * set that position's picture and attaches an AvatarClickListener carrying the same position,
 * which the listener treats as the avatar id. The host ServicePair is shared with every listener,
 * which reaches the home fragment and the open dialog through it.
 */
package app.shop;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import app.ui.ServicePair;
import app.util.KotlinUtils;
import config.AppConfig;

import com.alravio.toptap.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to each click listener; it supplies the fragment that stores the chosen avatar and
     * the dialog to close.
     */
    public final ServicePair host;

    public AvatarAdapter(ServicePair host) {
        this.host = host;
    }

    /**
     * The count is a fixed 72, not read from avatars' length.
     */
    @Override
    public final int getItemCount() {
        Integer[] numArr = AppConfig.avatars;
        return 72;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AvatarViewHolder holder = (AvatarViewHolder) viewHolder;
        // A separate image-loading job is launched for every bind, on the main thread, which alone
        // may change a shown view.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadAvatarImage(holder, position, null));
        // A new listener is set on each bind so a recycled view answers with its current position,
        // not the one it was first bound to.
        holder.avatarImage.setOnClickListener(
                new AvatarClickListener(this,  position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KotlinUtils.checkNotNullParameter("viewGroup", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_image_avatar, viewGroup, false);
        KotlinUtils.checkNotNull(inflate);
        return new AvatarViewHolder(inflate);
    }
}
