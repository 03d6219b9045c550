/*
 * Shows a list of offer cards loaded from the game server and opens the link that a chosen offer
 * returns. onCreate loads the default preferences, and onCreateView reads username and userid from
 * them, binds the views and queues the list request. OfferResponseListener later fills
 * binding.main with one card per offer. requestOffer, handleOfferAction and resetCard are public
 * so that response callbacks can drive one card at a time by its child index. All of them rely on
 * binding and userid, which are only valid between onCreateView and onDestroyView.
 */
package app.ui

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import app.callback.OfferErrorListener
import app.databinding.ErrorBinding
import app.network.RequestQueueHolder
import com.android.volley.toolbox.StringRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.alravio.toptap.MainActivity
import com.alravio.toptap.R

class GetCoinFragment : Fragment() {

    private var _binding: ErrorBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it or after
     * onDestroyView clears it.
     */
    val binding get() = _binding!!

    /**
     * Assigned in onCreate, which runs before onCreateView reads the user values from it.
     */
    private lateinit var preferences: SharedPreferences

    /**
     * Filled in onCreateView, falling back to "0" when the key is absent, and later packed into
     * the status 6 deep link.
     */
    lateinit var username: String
    private lateinit var userid: String

    companion object {
        /**
         * Passed to StringRequest as the HTTP method; in Volley, 0 is Request.Method.GET.
         */
        const val requestCode = 0
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_get_coin, container, false)

        // Bind the required views; the id of the first missing one is reported
        var missingId = R.id.back
        val back = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.back)
        if (back != null) {
            // The root is cast without a check, so the layout's root must be a ConstraintLayout.
            val root = view as ConstraintLayout
            missingId = R.id.main
            val main = ViewBindings.findChildViewById<LinearLayout>(view, R.id.main)
            if (main != null) {
                missingId = R.id.materialDivider2
                // The divider is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById<MaterialDivider>(view, R.id.materialDivider2) != null) {
                    missingId = R.id.progressBar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                    if (progressBar != null) {
                        missingId = R.id.topLayout
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.topLayout) != null) {
                            _binding = ErrorBinding(root, back, main, progressBar)

                            //Set
                            back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                            // getString returns String?; toString() turns it into a plain String
                            // for the lateinit field.
                            username = preferences.getString("username", "0").toString()
                            userid = preferences.getString("userid", "0").toString()

                            //Start request
                            binding.progressBar.isVisible = true
                            val requestUrl = "https://game-server.example/v2/offer.php?p1=$userid"
                            // Two separate OfferResponseListener instances handle success and
                            // failure, and each one hides the progress bar when it finishes.
                            RequestQueueHolder.getInstance(requireContext()).addToRequestQueue(StringRequest(requestCode, requestUrl, OfferResponseListener(this), OfferResponseListener(this)))

                            // Reached only after all five views are found and the request is
                            // queued; any missing view falls through to the exception below.
                            return binding.root
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form of whichever id was set last
        // before the failed lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //UI Config
        hideBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; binding throws from here on.
        _binding = null
    }

    /**
     * position is the card's child index in binding.main, and the cast fails if that child is not
     * a MaterialCardView.
     */
    fun requestOffer(item: String, position: Int, button: String) {
        //Views
        val cardView = binding.main.getChildAt(position) as MaterialCardView
        val btn = cardView.findViewById<MaterialButton>(R.id.btn)
        val progressBar = cardView.findViewById<ProgressBar>(R.id.p)
        //Views
        btn.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE

        // Get offer
        val url = "https://game-server.example/v1/get_offer.php?p1=$item&p2=$button&p3=$userid"
        // A success goes to ServerResponseCallback with the card's position, item and button; a
        // failure goes to OfferErrorListener with the position only.
        RequestQueueHolder.getInstance(requireContext()).addToRequestQueue(StringRequest(requestCode, url, ServerResponseCallback(this@GetCoinFragment, position, item, button), OfferErrorListener(position, this)))
    }

    /**
     * status must be numeric, or toInt throws NumberFormatException. Status 4 opens link as given,
     * 5 appends userid, 6 appends the encoded user pair, and any other value does nothing.
     */
    fun handleOfferAction(status: String, link: String) {
        when (status.toInt()) {
            4 -> {
                val uri = Uri.parse(link)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            5 -> {
                // Plain concatenation, so with link "x?u=" and userid "42" the URI becomes
                // "x?u=42".
                val uri = Uri.parse(link + userid)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            6 -> {
                // Status 6 appends Base64 of "username,userid". For example, "a,1" becomes "YSwx";
                // NO_WRAP adds no newline, and Uri.encode escapes its "+", "/" and "=" for the link.
                val deepLink = Uri.encode(Base64.encodeToString("$username,$userid".toByteArray(), Base64.NO_WRAP))
                val uri = Uri.parse(link + deepLink)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            else -> { Unit }
        }
    }

    /**
     * Uses the same child-index rule as requestOffer, so it must get the position that
     * requestOffer used.
     */
    fun resetCard(position: Int) {
        val card = binding.main.getChildAt(position) as MaterialCardView
        card.findViewById<MaterialButton>(R.id.btn).visibility = View.VISIBLE
        card.findViewById<ProgressBar>(R.id.p).visibility = View.INVISIBLE
    }

    /**
     * Assumes the host activity is MainActivity; GONE also frees the space the bar took up.
     */
    private fun hideBottomNavigation() {
        (requireActivity() as MainActivity).binding.navView.apply {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }
}
