/*
 * Plays a raw sound resource by loading it into one SoundPool and playing it from the
 * load-complete listener, since SoundPool can play a sound only after it has loaded.
 */
package snakegame;

import android.content.Context;
import android.media.SoundPool;

/** Plays short raw sounds, each once it has loaded. */
public final class SoundPlayer {

    public final Context context;
    public final SoundPool pool = new SoundPool.Builder().build();

    public SoundPlayer(Context context) {
        this.context = context;
        // Plays each sound as soon as it has loaded: full volume on both sides, priority 0, no
        // loop, normal rate. The load status is not checked.
        pool.setOnLoadCompleteListener((soundPool, soundId, status) -> soundPool.play(soundId, 1f, 1f, 0, 0, 1f));
    }

    public void play(int resId) {
        // Every call loads the resource again and gets a new sound id, so the listener plays each
        // load exactly once.
        pool.load(context, resId, 1);
    }
}
