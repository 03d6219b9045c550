/*
 * Fetches the game server's ranking for the current AppConfig.rankMode and publishes it through
 * status, which the rank screen observes. getRank builds a query from the stored username, ps and
 * token plus the mode, and queues a FormRequest on the shared queue. Its callbacks set status: a
 * RankStatus built from the reply's data array and header fields, or null when the reply's result
 * is false or the request fails. reload only calls getRank again, so the mode must be set before
 * either call.
 */
package app.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import app.data.Rank
import app.network.RequestQueueHolder
import app.network.FormRequest
import config.AppConfig
import org.json.JSONObject

/**
 * The ranking of AppConfig.rankMode (0 total, 1 weekly now, 2 weekly last, 3 monthly now,
 * 4 monthly last) from the game server. status holds the last answer; null when it failed.
 * The SavedStateHandle (unused) makes the fragment's factory pass the fragment's own application:
 * its shared AndroidViewModelFactory keeps the first one, stale once a test starts a new one.
 */
class LuckyViewModel(application: Application, @Suppress("UNUSED_PARAMETER") state: SavedStateHandle) :
    AndroidViewModel(application) {

    /** The rows, and the header: the ranking's title and information, the user's rank and coins. */
    class RankStatus(
        @JvmField val ranks: List<Rank>,
        @JvmField val title: String,
        @JvmField val information: String,
        @JvmField val userRate: String,
        @JvmField val userCoins: String,
    )

    /**
     * Stays unset until the first reply arrives, so observers see nothing before then; afterwards
     * null means the last request failed.
     */
    val status = MutableLiveData<RankStatus?>()

    fun getRank() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(getApplication())
        /**
         * Each credential is URI-encoded so that an & or a space in it can't split the query, and
         * a missing preference is sent as an empty value.
         */
        val url = "https://api.example/v1/rank.php?p1=" + Uri.encode(preferences.getString("username", "")) +
                "&p2=" + Uri.encode(preferences.getString("ps", "")) +
                "&p3=" + Uri.encode(preferences.getString("token", "")) + "&p4=" + AppConfig.rankMode
        val request = FormRequest(url, { body ->
            val reply = JSONObject(body)
            if (reply.getBoolean("result")) {
                val data = reply.getJSONArray("data")
                // Builds one Rank per array row, in the server's order; a row that lacks any of
                // the four keys makes getString throw a JSONException out of this callback.
                val ranks = List(data.length()) {
                    val row = data.getJSONObject(it)
                    Rank(row.getString("username"), row.getString("coin"), row.getString("avatar"), row.getString("label"))
                }
                status.value = RankStatus(ranks, reply.getString("title"), reply.getString("info"),
                    reply.getString("rank"), reply.getString("coin"))
            } else {
                // A refused request also clears an earlier ranking, so the screen never keeps
                // showing stale rows.
                status.value = null
            }
        }, { status.value = null })
        RequestQueueHolder.getInstance(getApplication()).addToRequestQueue(request)
    }

    fun reload() = getRank()
}
