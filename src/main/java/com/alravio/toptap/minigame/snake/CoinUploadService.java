/*
 * Receives a start intent carrying a user id, a ps value, a token and coin, move and pick counts,
 * and hands them to a CoinUploadTask run on a new thread.
 */
package com.alravio.toptap.minigame.snake;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import snakegame.CoinUploadTask;

public final class CoinUploadService extends Service {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any missing string extra, ends the call without an upload.
        if (intent != null) {
            String userId = intent.getStringExtra("userid");
            if (userId == null) {
                return START_NOT_STICKY;
            }

            String ps = intent.getStringExtra("ps");
            if (ps == null) {
                return START_NOT_STICKY;
            }

            String token = intent.getStringExtra("token");
            if (token == null) {
                return START_NOT_STICKY;
            }

            // A missing count defaults to 0.
            int coin = intent.getIntExtra("coin", DEFAULT_FLAGS);
            int move = intent.getIntExtra("move", DEFAULT_FLAGS);
            int pick = intent.getIntExtra("pick", DEFAULT_FLAGS);
            // onStartCommand runs on the main thread, so the task gets its own thread.
            new Thread(new CoinUploadTask(this, userId, ps, token, coin, move, pick)).start();
        }
        return START_NOT_STICKY;
    }
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only through start intents.
        return null;
    }
}
