/*
 * Sends one snake game's counts to the game server with a single GET request through the shared
 * request queue. The service that runs it is stopped once the request ends either way.
 */
package snakegame;

import android.app.Service;
import android.net.Uri;

import app.network.RequestQueueHolder;
import app.network.FormRequest;

/** Sends one snake game's coin, move and pick counts to the game server, then stops the service. */
public final class CoinUploadTask implements Runnable {

    public final Service service;
    public final String userId;
    public final String ps;
    public final String token;
    public final int coin;
    public final int move;
    public final int pick;

    public CoinUploadTask(Service service, String userId, String ps, String token, int coin, int move, int pick) {
        this.service = service;
        this.userId = userId;
        this.ps = ps;
        this.token = token;
        this.coin = coin;
        this.move = move;
        this.pick = pick;
    }

    @Override
    public void run() {
        // The three strings are escaped because they go into the query as given; the int counts
        // need no escaping.
        String url = "https://game-server.example/v1/snake.php?p1=" + Uri.encode(userId) + "&p2=" + Uri.encode(ps)
                + "&p3=" + Uri.encode(token) + "&p4=" + coin + "&p5=" + move + "&p6=" + pick;
        // stopSelf runs on both success and error, so a failed upload still ends the service, and
        // the counts are not sent again.
        RequestQueueHolder.getInstance(service).addToRequestQueue(
                new FormRequest(url, response -> service.stopSelf(), error -> service.stopSelf()));
    }
}
