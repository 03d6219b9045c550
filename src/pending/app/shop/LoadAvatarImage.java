package app.shop;

import androidx.appcompat.widget.AppCompatImageView;

import app.data.AppConfig;
import app.util.KotlinUtils;

import k7.e_2;

import kotlin.Unit;

import m7.g_2;

import q7.p_2;

import z7.v_2;

/**
 * Sets one avatar image from AppConfig.avatarImages by the given adapter position.
 */
public final class LoadAvatarImage extends g_2 implements p_2 {
    public final AvatarViewHolder holder;
    public final int position;

    public LoadAvatarImage(AvatarViewHolder avatarViewHolder, int i, e_2 continuation) {
        super(continuation);
        this.holder = avatarViewHolder;
        this.position = i;
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new LoadAvatarImage(this.holder, this.position, continuation);
    }

    @Override
    public final Object e(Object obj) {
        // A failed result passed in is rethrown before any view is touched.
        KotlinUtils.throwOnFailure(obj);
        try {
            AppCompatImageView imageView = this.holder.avatarImage;
            Integer[] numArr = AppConfig.avatarImages;
            // A position outside avatarImages throws here and is swallowed, leaving the previous
            // image.
            imageView.setImageResource(AppConfig.avatarImages[this.position]);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so holder and position are fixed at creation.
        return ((LoadAvatarImage) a((v_2) obj, (e_2) obj2)).e(Unit.INSTANCE);
    }
}
