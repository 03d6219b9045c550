package app.shop;

import android.view.View;

import app.util.KotlinUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.alravio.toptap.R;

import j1.s1_2;

public final class AvatarViewHolder extends s1_2 {
    public final ShapeableImageView avatarImage;

    public AvatarViewHolder(View view) {
        super(view);
        // Throws if the item layout has no view with id avatar.
        View findViewById = view.findViewById(R.id.avatar);
        KotlinUtils.checkNotNullExpressionValue("findViewById(...)", findViewById);
        this.avatarImage = (ShapeableImageView) findViewById;
    }
}
