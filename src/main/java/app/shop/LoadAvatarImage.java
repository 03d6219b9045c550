/*
 * Coroutine body that puts one avatar picture into a grid cell. AvatarAdapter launches it on the
 * main dispatcher with a holder and a position. create copies both into a fresh instance for each
 * start, and invokeSuspend sets the image in one step with no suspension point.
 */
package app.shop;

import androidx.appcompat.widget.AppCompatImageView;

import config.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets one avatar image from AppConfig.avatars by the given adapter position.
 */
public final class LoadAvatarImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AvatarViewHolder holder;
    public final int position;

    public LoadAvatarImage(AvatarViewHolder avatarViewHolder, int i, Continuation continuation) {
        super(2, continuation);
        this.holder = avatarViewHolder;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAvatarImage(this.holder, this.position, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the view is touched.
        ResultKt.throwOnFailure(obj);
        try {
            AppCompatImageView imageView = this.holder.avatarImage;
            Integer[] numArr = AppConfig.avatars;
            // A position outside avatars throws here and is swallowed, leaving the previous
            // image.
            imageView.setImageResource(AppConfig.avatars[this.position]);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly: it builds a new instance for the given scope and continuation,
        // then starts it with Unit as the result.
        return ((LoadAvatarImage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
