/*
 * Handles the response to the offer-list request. When the JSON says result is true, it inflates
 * one card per entry of data into binding.main, fills in its title, text and button label, and
 * gives the button a LinkClickListener. Adding the cards is animated. A JSONException is printed
 * and stops the loop, but any cards added before it stay. The progress bar is hidden after every
 * success response and on network error.
 */
package app.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.alravio.toptap.R
import org.json.JSONException
import org.json.JSONObject

class OfferResponseListener(private val fragment: GetCoinFragment) : Response.Listener<String>, Response.ErrorListener {

    override fun onErrorResponse(err: VolleyError?) {
        fragment.binding.progressBar.isVisible = false
    }

    override fun onResponse(result: String?) {
        try {
            val jsonObject = JSONObject(result)
            // getBoolean throws if "result" is missing; a false value adds no cards.
            if (jsonObject.getBoolean("result")) {
                val data = jsonObject.getJSONArray("data")
                //Animation
                TransitionManager.beginDelayedTransition(fragment.binding.main, AutoTransition())

                for (i in 0 until data.length()) {
                    val obj = data.getJSONObject(i)

                    //Inflate
                    val inflater = LayoutInflater.from(fragment.requireContext())
                    // Passing main as the parent with attachToRoot false gives the card main's
                    // layout params, while the addView below does the actual insert.
                    val card = inflater.inflate(R.layout.offer_card, fragment.binding.main, false) as MaterialCardView
                    val titleTv = card.findViewById<TextView>(R.id.title)
                    val textTv = card.findViewById<TextView>(R.id.text)
                    val btn = card.findViewById<MaterialButton>(R.id.btn)

                    //Set Text
                    titleTv.text = obj.getString("title")
                    textTv.text = obj.getString("text")
                    btn.text = obj.getString("btn")

                    //Set Listener
                    btn.setOnClickListener(LinkClickListener(fragment, i, obj))

                    //Add Card
                    fragment.binding.main.addView(card)
                }
            }
        } catch (x: JSONException) {
            x.printStackTrace()
        }
        // Outside the try block, so it also runs after a caught JSON error.
        fragment.binding.progressBar.isVisible = false
    }
}
