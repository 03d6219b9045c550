/*
 * Holds one avatar grid cell and looks up its image view once, when the holder is made, so binding
 * does not search the view tree again.
 */
package app.shop;

import android.view.View;

import app.util.KotlinUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.alravio.toptap.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView avatarImage;

    public AvatarViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.avatar);
        KotlinUtils.checkNotNullExpressionValue("findViewById(...)", findViewById);
        this.avatarImage = (ShapeableImageView) findViewById;
    }
}
