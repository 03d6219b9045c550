/*
 * Runs the home screen of a tap-for-coins game. It builds its view binding by hand, attaches
 * numbered click listeners and keeps a coin total and a 0–100 timer bar moving through coroutines
 * that tick on Dispatchers.IO and touch views on Dispatchers.Main. resumeCounters reads the saved
 * time, time_counter and coin_counter from the default SharedPreferences when the screen is shown
 * or resumed, and saveState writes them back when it is hidden or paused, so the timer refills by
 * the seconds spent away. Booster and assistant activation, and the status load, send form
 * requests carrying the stored username, ps and token, and handler classes take the replies.
 * Shared counters such as multiplier, boostInactive, coins, spentCoins and the pending coins live
 * in AppConfig, so other code reads and writes the same values.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.CycleInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import com.adivery.sdk.AdiveryAdListener
import com.adivery.sdk.AdiveryNativeAdView
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import app.network.FormRequest
import app.network.RequestQueueHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.transition.platform.MaterialElevationScale
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.alravio.toptap.MainActivity
import com.alravio.toptap.R
import com.alravio.toptap.ui.view.CustomShapeableImageView
import app.ui.listeners.ComponentFactory
import config.AppConfig
import databinding.GameScreenBinding
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView and set to null in onDestroyView. Code that can run outside that
     * window either uses ?. or sits inside a try block.
     */
    @JvmField
    var binding: GameScreenBinding? = null

    /**
     * Coins counted locally since the last save. The number shown is baseCoins + coinCounter, so
     * with baseCoins 1200 and coinCounter 35 the button reads 1,235 in a locale that groups digits
     * with commas.
     */
    @JvmField
    var coinCounter: Int = 0
    /**
     * Replaced, not added to, in onResume when AppConfig reports pending coins.
     */
    @JvmField
    var baseCoins: Int = 0
    /**
     * Percentage behind the rpb bar. resumeCounters and the assistant loop keep it from going
     * above 100, and updateTimerBar disables listensImage while it is 0.
     */
    @JvmField
    var timeCounter: Int = 0
    /**
     * Wall-clock time of the last saveState. resumeCounters subtracts it from the current time to
     * refill the timer.
     */
    var lastTimeMillis: Long = 0
    @JvmField
    var assistantState = STATE_NO_ASSISTANT

    lateinit var preferences: SharedPreferences
    /**
     * Copied from AppConfig in onCreate.
     */
    @JvmField
    var apiKey: String? = null
    /**
     * Refills timeCounter once a second. resumeCounters does not start a second one while this one
     * is still active.
     */
    var assistantJob: Job? = null
    /**
     * Fills the rpbVip bar during a boost. saveState and onStop cancel it.
     */
    var tickerJob: Job? = null
    @JvmField
    var disableJob: Job? = null
    /**
     * Redraws the coin text once a second, so changes to coinCounter made elsewhere show up within
     * a second.
     */
    var coinJob: Job? = null
    @JvmField
    var listenJob: Job? = null

    /**
     * Cancelled in saveState together with fadeAnimator.
     */
    var scaleAnimator: AnimatorSet? = null
    var fadeAnimator: AnimatorSet? = null
    /**
     * Holds the lucky-icon animation. It is cancelled before each restart so animations from
     * repeated resumes do not overlap.
     */
    var rotationAnimator: AnimatorSet? = null
    @JvmField
    var pendingText = ""


    /**
     * Fragment show/hide counterpart of onResume/onPause. On show it restarts the counters and,
     * keyed on open_count, plays a one-time tip: count 0 clicks the menu view, which opens the
     * popup, and shows tip h2, then stores 1. Count 1 does nothing and stores 2. Count 2 runs the
     * boost button's listener (code 12) and shows tip h1, then stores 3. On hide it saves state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            resumeCounters()
            val i = preferences.getInt("open_count", 0)
            when (i) {
                0 -> {
                    binding!!.menu.performClick()
                    showInfoDialog(
                        getString(R.string.tips),
                        getString(R.string.h2)
                    )
                }

                2 -> {
                    binding!!.boost.performClick()
                    showInfoDialog(
                        getString(R.string.tips),
                        getString(R.string.h1)
                    )
                }

            }
            // Once open_count reaches 5 it is no longer rewritten, so the stored value stays at 5
            // and neither tip can run again.
            val limit=5
            if (i < limit) {
                preferences.edit().putInt("open_count", i + 1).apply()
            }
        } else saveState()
    }

    override fun onPause() {
        super.onPause()
        // Persists the counters and tears down the boost state every time the fragment leaves the
        // foreground.
        saveState()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).onHomeResumed()
        resumeCounters()
        // The flag is cleared before the coins are read, so a handed-over amount is applied once.
        // The amount replaces baseCoins rather than adding to it.
        if (AppConfig.hasPendingCoins) {
            AppConfig.hasPendingCoins = false
            baseCoins = AppConfig.pendingCoins
            AppConfig.pendingCoins = 0
            updateCoinText()
        }
    }

    /**
     * Cancels the four loops and ends auto-click before super.onStop(). Any exception is printed
     * so that the super call still runs.
     */
    override fun onStop() {
        try {
            assistantJob?.cancel()
            tickerJob?.cancel()
            coinJob?.cancel()
            listenJob?.cancel()
            onBoostEnded()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. Later code that uses binding!! throws, and those calls sit
        // inside try blocks.
        binding = null
    }

    companion object {
        const val STATE_NO_ASSISTANT = 0
        const val INITIAL_STATE = 0

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23 the active network's capabilities are checked. Wi-Fi, cellular, Ethernet
            // or Bluetooth transport counts as online, and any other transport, or no active
            // network, returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.activeNetwork ?: return false
                val activeNetwork = cm.getNetworkCapabilities(network) ?: return false
                return activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } else {
                @Suppress("DEPRECATION")
                val networkInfo = cm.activeNetworkInfo
                return networkInfo?.isConnected == true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // preferences is lateinit and is first assigned here, which is why onCreateView, onResume
        // and onHiddenChanged can read it afterwards.
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // Vibration defaults to on when the "vib" key was never written.
        AppConfig.vibrationEnabled = preferences.getBoolean("vib", true)
        apiKey = AppConfig.API_KEY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_home, container, false)

        // Each lookup throws NullPointerException naming the missing resource id, so a layout that
        // lacks one of these views fails here rather than later.
        val a1 = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.a1)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a1)}")
        val a2 = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.a2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a2)}")
        val a3 = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.a3)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a3)}")
        val a4 = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.a4)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a4)}")
        val a5 = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.a5)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.a5)}")
        val assistant = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.assistant)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.assistant)}")
        val avatar =
            ViewBindings.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(rootView, R.id.avatar)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.avatar)}")
        val b1 = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b1)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.b1)}")
        val b2 = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.b2)}")
        val b3 = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b3)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.b3)}")
        val b4 = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b4)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.b4)}")
        val b5 = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b5)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.b5)}")
        val boost =
            ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.boost)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.boost)}")
        val bottomLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.bottomLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bottomLayout)}")
        val centerLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.centerLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.centerLayout)}")
        val coins = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.coins)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.coins)}")
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val constraintLayout = rootView as androidx.constraintlayout.widget.ConstraintLayout
        val free = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.free)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.free)}")
        val imageCoin =
            ViewBindings.findChildViewById<com.alravio.toptap.ui.view.CustomShapeableImageView>(rootView, R.id.imageCoin)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageCoin)}")
        val imageCoinGray =
            ViewBindings.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(rootView, R.id.imageCoinGray)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageCoinGray)}")
        val imageViewNet =
            ViewBindings.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(rootView, R.id.imageViewNet)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageViewNet)}")
        val lucky = ViewBindings.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(rootView, R.id.lucky)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.lucky)}")
        val menu = ViewBindings.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(rootView, R.id.menu)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.menu)}")
        val name = ViewBindings.findChildViewById<TextView>(rootView, R.id.name)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.name)}")
        val nativeAdView1 = ViewBindings.findChildViewById<AdiveryNativeAdView>(rootView, R.id.native_ad_view1)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.native_ad_view1)}")
        val nativeAdView2 = ViewBindings.findChildViewById<AdiveryNativeAdView>(rootView, R.id.native_ad_view2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.native_ad_view2)}")
        val offer = ViewBindings.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(rootView, R.id.offer)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.offer)}")
        val offerStars =
            ViewBindings.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(rootView, R.id.offer_stars)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.offer_stars)}")
        val offline = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.offline)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.offline)}")
        val play = ViewBindings.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(rootView, R.id.play)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.play)}")
        val rpb = ViewBindings.findChildViewById<RoundedProgressBar>(rootView, R.id.rpb)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rpb)}")
        val rpbVip = ViewBindings.findChildViewById<RoundedProgressBar>(rootView, R.id.rpbVip)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rpbVip)}")
        val sheet = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.sheet)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sheet)}")
        val textView = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView)}")
        val topLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.topLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.topLayout)}")
        val tryAgain =
            ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(rootView, R.id.tryAgain)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tryAgain)}")
        val username = ViewBindings.findChildViewById<TextView>(rootView, R.id.username)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.username)}")


        // Arguments are positional, so their order must match GameScreenBinding's constructor
        // parameters exactly.
        binding = GameScreenBinding(
            constraintLayout, a1, a2, a3, a4, a5, assistant, avatar, b1, b2, b3, b4, b5,
            boost, coins, free, imageCoin, imageCoinGray, lucky, menu, name,
            nativeAdView1, nativeAdView2, offer, offerStars, offline, play, rpb, rpbVip, sheet,
            tryAgain, username
        )

        // Defaults are avatar 1 and the string "0" for username and fn when the keys were never
        // written.
        val iAvatar = preferences.getInt("avatar", 1)
        val user = preferences.getString("username", "0")
        val fn = preferences.getString("fn", "0")

        binding!!.username.text = user
        setAvatar(iAvatar)

        // The fn text replaces the name view only when it is longer than 3 characters and differs
        // from the username. The comparison is case-sensitive, so fn "abcd" is hidden for user
        // "abcd" but shown for user "ABCD".
        if (fn?.length!! > 3 && !user.equals(fn, false)) {
            binding!!.name.text = fn
        }

        // Each view gets its own HomeClickListener, and the integer picks the action. The codes do
        // not follow the view order: a1 is 18 while a2 to a5 are 1 to 4.
        binding!!.coins.setOnClickListener(HomeClickListener(this, 0))
        binding!!.avatar.setOnClickListener(HomeClickListener(this, 8))
        binding!!.free.setOnClickListener(HomeClickListener(this, 11))
        binding!!.boost.setOnClickListener(HomeClickListener(this, 12))
        binding!!.b1.setOnClickListener(HomeClickListener(this, 13))
        binding!!.b2.setOnClickListener(HomeClickListener(this, 14))
        binding!!.b3.setOnClickListener(HomeClickListener(this, 15))
        binding!!.b4.setOnClickListener(HomeClickListener(this, 16))
        binding!!.b5.setOnClickListener(HomeClickListener(this, 17))
        binding!!.a1.setOnClickListener(HomeClickListener(this, 18))
        binding!!.a2.setOnClickListener(HomeClickListener(this, 1))
        binding!!.a3.setOnClickListener(HomeClickListener(this, 2))
        binding!!.a4.setOnClickListener(HomeClickListener(this, 3))
        binding!!.a5.setOnClickListener(HomeClickListener(this, 4))
        binding!!.play.setOnClickListener(HomeClickListener(this, 5))
        binding!!.listensImage.setOnClickListener(HomeClickListener(this, 6))
        // The popup is built once per view and reused on every menu click. HomeCallback codes 0
        // and 1 receive its item clicks and its dismissal.
        val popup = PopupMenu(requireContext(), binding!!.menu)
        popup.menuInflater.inflate(R.menu.popup_menu, popup.menu)
        popup.setOnMenuItemClickListener(HomeCallback(this, 0))
        popup.setOnDismissListener(HomeCallback(this, 1))
        binding!!.menu.setOnClickListener { popup.show() }
        binding!!.tryAgain.setOnClickListener(HomeClickListener(this, 7))
        binding!!.offer.setOnClickListener(HomeClickListener(this, 9))
        binding!!.lucky.setOnClickListener(HomeClickListener(this, 10))

        // Called last, after the binding and listeners exist, so whatever handles the reply can
        // use them.
        loadStatus()
        return binding!!.root
    }

    /**
     * Turns auto-click off, but only while disableJob is active. It restores the play tint to
     * colorOnSurfaceVariant, re-enables boost, hides the gray coin, shows listensImage and posts a
     * short notice. Every exception, including one from a null binding, is swallowed, so stop
     * paths can call it without checks.
     */
    fun onBoostEnded() {
        try {
            if (disableJob?.isActive == true) {
                disableJob?.cancel()
                binding!!.play.setColorFilter(
                    MaterialColors.getColor(
                        binding!!.play,
                        R.attr.colorOnSurfaceVariant
                    ), PorterDuff.Mode.SRC_IN
                )
                binding!!.boost.isEnabled = true
                binding!!.imageCoinGray.visibility = View.GONE
                binding!!.listensImage.visibility = View.VISIBLE
                showSnackbar("کلیک خودکار خاموش شد")
            }
        } catch (e: Exception) {
        }
    }

    /** Stops the home screen's jobs before a logout clears the preferences. */
    fun prepareLogout() {
        // The same cancellations as onStop, without the lifecycle super call.
        assistantJob?.cancel()
        tickerJob?.cancel()
        coinJob?.cancel()
        listenJob?.cancel()
        onBoostEnded()
    }

    /**
     * requireActivity() throws IllegalStateException when the fragment is not attached.
     */
    fun getHostActivity() = requireActivity()

    /**
     * Looks up the drawable at index iAvatar in AppConfig.avatars. An index out of range, or a
     * missing binding, is swallowed and leaves the current image in place.
     */
    fun setAvatar(iAvatar: Int) {
        try {
            binding!!.avatar.setImageResource(AppConfig.avatars[iAvatar])
        } catch (e: Exception) {
        }
    }


    /**
     * Tries to activate booster iBooster (1 to 5 map to the 2x, 3x, 5x, 10x and 20x labels) using
     * the locally stored count under "jet" + iBooster. For example, iBooster 3 reads "jet3". With
     * at least one in stock it locks the boost button and sends the request with iPrice as p4.
     * Otherwise it shows a store prompt.
     */
    fun useBooster(iBooster: Int, iPrice: Int) {
        // The sheet is closed and the boost label reset before the stock check, whichever branch
        // follows.
        resetBoostButton()
        val booster = preferences.getInt("jet" + iBooster, 0)
        if (booster > 0) {
            // The button stays disabled until other code re-enables it, such as onBoostEnded,
            // saveState or the reply handlers.
            binding!!.boost.isEnabled = false
            binding!!.boost.text = ContextCompat.getString(requireContext(), R.string.activating)
            // Each stored value is passed through Uri.encode so spaces and symbols survive in the
            // query. Missing keys are sent as "0".
            val channel =
                "https://api.example/v1/jet.php?p1=" + Uri.encode(
                    preferences.getString(
                        "username",
                        "0"
                    )
                ) + "&p2=" + Uri.encode(
                    preferences.getString(
                        "ps",
                        "0"
                    )
                ) + "&p3=" + Uri.encode(
                    preferences.getString(
                        "token",
                        "0"
                    )
                ) + "&p4=" + iPrice
            val queue = RequestQueueHolder.getInstance(
                (requireContext())
            )
            // AvatarResponseHandler gets iPrice and code 0 for a reply, and HomeCallback code 2
            // handles an error.
            val request = FormRequest(
                channel,
                AvatarResponseHandler(this, iPrice, 0), HomeCallback(this, 2)
            )
            queue.addToRequestQueue(request)
        } else {
            val msg = getString(R.string.go_store_info)
            val text = "شتاب دهنده " + when (iBooster) {
                1 -> "2x ندارید!"
                2 -> "3x ندارید!"
                3 -> "5x ندارید!"
                4 -> "10x ندارید!"
                5 -> "20x ندارید!"
                else -> "ندارید!"
            }
            // The long snackbar is forced right-to-left, and its store action uses listener code
            // 19. Three message lines fit the two-line text without cutting it off.
            val snackbar = Snackbar.make(binding!!.root, text + "\n" + msg, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view as ViewGroup
            ViewCompat.setLayoutDirection(snackbarView, ViewCompat.LAYOUT_DIRECTION_RTL)
            snackbar.setAction(R.string.store, HomeClickListener(this, 19))
            (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.maxLines = 3
            snackbar.show()
        }
    }

    fun pulseBoostButton(
        symbol1: String,
        symbol2: String,
        symbol3: String,
        symbol4: String,
        symbol5: String
    ) {
        // The counts arrive as strings and are compared literally to "0", so only the exact text
        // "0" counts as none.
        if (symbol1 != "0" || symbol2 != "0" || symbol3 != "0" || symbol4 != "0" || symbol5 != "0") {
            try {
                // Pulses the boost button when any booster count is non-zero.
                val scaleDownX = ObjectAnimator.ofFloat(
                    binding!!.boost, "scaleX", 1.0f, 1.02f
                )
                val scaleDownY = ObjectAnimator.ofFloat(
                    binding!!.boost, "scaleY", 1.0f, 1.02f
                )

                AnimatorSet().apply {
                    playTogether(
                        scaleDownX,
                        scaleDownY
                    )
                    duration = 4000
                    // CycleInterpolator(5) maps progress to sin(2π·5·t), so over 4000 ms the scale
                    // swings 5 times between 0.98 and 1.02, each swing lasting 800 ms, and it ends
                    // back at 1.0.
                    interpolator =
                        CycleInterpolator(5f)
                    start()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Hides the assistant panel with an elevation-scale transition, then restores the free
     * button's label and inactive icon.
     */
    fun resetAssistantButton() {

        // beginDelayedTransition must run before the visibility change so that the change is
        // animated.
        TransitionManager.beginDelayedTransition(
            binding!!.assistant, MaterialElevationScale(false)
        )
        binding!!.assistant.visibility = View.GONE
        binding!!.free.text = ContextCompat.getString(requireContext(), R.string.click_assistant)
        binding!!.free.icon = ContextCompat.getDrawable(
            requireContext(), R.drawable.ghost_inactive
        )

    }

    /**
     * Same as resetAssistantButton, but for the booster sheet and the boost button.
     */
    fun resetBoostButton() {

        TransitionManager.beginDelayedTransition(
            binding!!.sheet, MaterialElevationScale(false)
        )
        binding!!.sheet.visibility = View.GONE
        binding!!.boost.text = ContextCompat.getString(requireContext(), R.string.boost)
        binding!!.boost.icon = ContextCompat.getDrawable(
            requireContext(), R.drawable.x
        )

    }

    /**
     * Short snackbar, laid out right-to-left to match the texts passed in.
     */
    fun showSnackbar(msg: String) {
        val snackbar = Snackbar.make(binding!!.root, msg, Snackbar.LENGTH_SHORT)
        ViewCompat.setLayoutDirection(snackbar.view, ViewCompat.LAYOUT_DIRECTION_RTL)
        snackbar.show()
    }


    /**
     * Requests the user's status using the stored credentials. The call does not block:
     * HomeCallback code 3 handles a reply and ComponentFactory(3) handles an error.
     */
    fun loadStatus() {
        val u = preferences.getString("username", "0")
        val p = preferences.getString("ps", "0")

        val t = preferences.getString("token", "0")


        val channel = "https://api.example/v1/get_status.php?p1=" + Uri.encode(u) +
                "&p2=" + Uri.encode(p) + "&p3=" + Uri.encode(t)
        val request = FormRequest(channel, HomeCallback(this, 3), ComponentFactory(3))
        RequestQueueHolder.getInstance(requireContext())
            .addToRequestQueue(request)

    }

    /**
     * Starts a boost for multiplier 2, 3, 5, 10 or 20. It sets the shared multiplier, marks the
     * boost active, swaps the coin and button icons, locks the button in the error color and
     * starts the 100-second countdown. Any other value returns before anything changes, with no
     * countdown. For example, applyBoost(5) sets AppConfig.multiplier to 5 and shows coin5 and x5.
     */
    fun applyBoost(multiplier: Int) {
        val icon: Int
        when (multiplier) {
            2 -> {
                AppConfig.boostInactive = false
                AppConfig.multiplier = 2
                binding!!.listensImage.setImageResource(R.drawable.coin2)
                binding!!.boost.isEnabled = false
                binding!!.boost.setTextColor(
                    MaterialColors.getColor(
                        binding!!.boost,
                        R.attr.colorError
                    )
                )
                icon = R.drawable.x2
            }

            3 -> {
                AppConfig.boostInactive = false
                AppConfig.multiplier = 3
                binding!!.listensImage.setImageResource(R.drawable.coin3)
                binding!!.boost.isEnabled = false
                binding!!.boost.setTextColor(
                    MaterialColors.getColor(
                        binding!!.boost,
                        R.attr.colorError
                    )
                )
                icon = R.drawable.x3
            }

            5 -> {
                AppConfig.boostInactive = false
                AppConfig.multiplier = 5
                binding!!.listensImage.setImageResource(R.drawable.coin5)
                binding!!.boost.isEnabled = false
                binding!!.boost.setTextColor(
                    MaterialColors.getColor(
                        binding!!.boost,
                        R.attr.colorError
                    )
                )
                icon = R.drawable.x5
            }

            10 -> {
                AppConfig.boostInactive = false
                AppConfig.multiplier = 10
                binding!!.listensImage.setImageResource(R.drawable.coin10)
                binding!!.boost.isEnabled = false
                binding!!.boost.setTextColor(
                    MaterialColors.getColor(
                        binding!!.boost,
                        R.attr.colorError
                    )
                )
                icon = R.drawable.x10
            }

            20 -> {
                AppConfig.boostInactive = false
                AppConfig.multiplier = 20
                binding!!.listensImage.setImageResource(R.drawable.coin20)
                binding!!.boost.isEnabled = false
                binding!!.boost.setTextColor(
                    MaterialColors.getColor(
                        binding!!.boost,
                        R.attr.colorError
                    )
                )
                icon = R.drawable.x20
            }

            else -> return
        }
        // Only reached through one of the five cases, so icon is always assigned here.
        binding!!.boost.setIconResource(icon)
        startCountdown()
    }

    /**
     * Writes the five assistant counts into a1 to a5 exactly as received, and picks the free
     * button's icon from iAssistant 0 to 5. Any other value keeps the current icon but still sets
     * assistantState to 2, because only 0 gives 1.
     */
    fun showAssistantStats(
        i1: String,
        i2: String,
        i3: String,
        i4: String,
        i5: String,
        iAssistant: Int
    ) {

        binding!!.a1.text = "24 ساعتی: " + i1 + " عدد"
        binding!!.a2.text = "48 ساعتی: " + i2 + " عدد"
        binding!!.a3.text = "72 ساعتی: " + i3 + " عدد"
        binding!!.a4.text = "هفتگی: " + i4 + " عدد"
        binding!!.a5.text = "ماهانه: " + i5 + " عدد"
        val drawableRes = when (iAssistant) {
            0 -> R.drawable.ghost_inactive
            1 -> R.drawable.ghost_active
            2 -> R.drawable.ghost_active1
            3 -> R.drawable.ghost_active2
            4 -> R.drawable.ghost_active3
            5 -> R.drawable.ghost_active4
            else -> null
        }


        if (drawableRes != null) {
            binding!!.free.icon = ContextCompat.getDrawable(
                requireContext(),
                drawableRes
            )
        }
        assistantState = if (iAssistant == 0) {
            1
        } else {
            2
        }


    }


    /**
     * Mirrors useBooster for assistants. It reads the stock under "a" + iAssistant, sets
     * assistantState to 0 and shows the activating label, then sends the request with iAssistant
     * as p4. HomeCallback codes 4 and 5 handle the reply and the error. With no stock it shows a
     * four-line store snackbar with action code 20.
     */
    fun activateAssistant(iAssistant: Int) {
        resetAssistantButton()
        val assistant = preferences.getInt("a" + iAssistant, 0)
        if (assistant > 0) {
            assistantState = 0
            binding!!.free.text = ContextCompat.getString(requireContext(), R.string.activating)
            val channel =
                "https://api.example/v1/assistant.php?p1=" + Uri.encode(
                    preferences.getString(
                        "username",
                        "0"
                    )
                ) + "&p2=" + Uri.encode(
                    preferences.getString(
                        "ps",
                        "0"
                    )
                ) + "&p3=" + Uri.encode(
                    preferences.getString(
                        "token",
                        "0"
                    )
                ) + "&p4=" + iAssistant
            val request = FormRequest(
                channel, HomeCallback(this, 4), HomeCallback(this, 5)
            )
            RequestQueueHolder.getInstance(
                requireContext()
            ).addToRequestQueue(request)
        } else {
            val msg = getString(R.string.go_store_info_assistant)
            val text = "دستیار کلیک " + when (iAssistant) {
                1 -> "24 ساعتی ندارید!"
                2 -> "48 ساعتی ندارید!"
                3 -> "72 ساعتی ندارید!"
                4 -> "هفتگی ندارید!"
                5 -> "ماهانه ندارید"
                else -> "ندارید!"
            }
            val snackbar = Snackbar.make(binding!!.root, text + "\n" + msg, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view as ViewGroup
            ViewCompat.setLayoutDirection(snackbarView, ViewCompat.LAYOUT_DIRECTION_RTL)
            snackbar.setAction(R.string.store, HomeClickListener(this, 20))
            (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.maxLines = 4
            snackbar.show()
        }
    }

    /**
     * Shows the VIP bar in place of the timer bar and ends any auto-click. It then counts 100
     * one-second ticks, so a boost lasts about 100 seconds. Each tick moves the bar 1%, and the
     * final step restores the 1x multiplier.
     */
    fun startCountdown() {


        binding!!.rpb.visibility = View.GONE
        binding!!.rpbVip.visibility = View.VISIBLE

        // Local to each call, so every countdown starts from 0 and writes only to its own launched
        // job.
        var counter = 0

        try {
            onBoostEnded()
        } catch (e: Exception) {
        }
        // Fills the boost bar while the multiplier is active
        tickerJob = CoroutineScope(Dispatchers.IO).launch {
            while (counter < 100) {
                delay(1000)
                counter++
                withContext(Dispatchers.Main) {
                    // The safe call skips drawing after the view is gone, while the count keeps
                    // running until the job is cancelled.
                    binding?.rpbVip?.setProgressPercentage(counter.toDouble(), true)
                }
            }
            // The booster's end: taps count once again, and the coin and boost button return.
            AppConfig.multiplier = 1
            AppConfig.boostInactive = true
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, CoinViewJob(this@HomeFragment, null) as suspend CoroutineScope.() -> Any)
        }
    }

    fun updateCoinText() {
        try {
            // AppConfig.coins is updated before the view is touched, so the shared total stays
            // current even when the binding is null and the text update fails.
            AppConfig.coins = baseCoins + coinCounter
            // NumberFormat.getInstance() uses the device's default locale, so digit shapes and
            // grouping follow it.
            binding!!.coins.text =
                NumberFormat.getInstance().format(baseCoins + coinCounter)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a modal dialog from the text_dialog layout that can only be closed with its OK button,
     * since setCancelable(false) blocks back presses and outside taps.
     */
    fun showInfoDialog(title: String, content: String) {
        var dialog: Dialog? = null
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.text_dialog, null)

        val dialogTitleTextView = dialogView.findViewById<TextView>(R.id.title)
        val dialogContentTextView = dialogView.findViewById<TextView>(R.id.txt)

        dialogTitleTextView.text = title
        dialogContentTextView.text = content

        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)

        dialogBuilder.setPositiveButton(
            getString(R.string.ok)
        ) { _, _ -> dialog?.dismiss() }
        val alertDialog = dialogBuilder.create()
        // The button lambda captures the dialog variable before create() returns. Assigning it
        // here, before show(), gives the lambda the instance by the time the user can press OK.
        dialog = alertDialog

        alertDialog.show()
    }


    fun updateTimerBar() {
        try {
            // Moves the rpb bar to timeCounter percent. listensImage is disabled exactly when
            // timeCounter is 0. Both use safe calls, so nothing happens without a binding.
            binding?.rpb?.setProgressPercentage(timeCounter.toDouble(), true)
            binding?.listensImage?.setEnabled(timeCounter != 0)
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    fun showJetStats(h1: String, h2: String, h3: String, h4: String, h5: String) {

        binding!!.b1.text = "تعداد: $h1 عدد"
        binding!!.b2.text = "تعداد: $h2 عدد"
        binding!!.b3.text = "تعداد: $h3 عدد"
        binding!!.b4.text = "تعداد: $h4 عدد"
        binding!!.b5.text = "تعداد: $h5 عدد"
    }

    /**
     * Online only. It restores the saved timer and coin counters and adds the whole seconds
     * elapsed since the last save. It then starts the once-a-second timer and coin loops if they
     * are not already running, replays the lucky-icon animation and loads the configured ads.
     * Offline, it shows the offline panel instead and starts nothing.
     */
    fun resumeCounters() {

        if (isNetworkAvailable(requireContext())) {
            coinCounter = 0
            lastTimeMillis = preferences.getLong("time", 0)
            // With no saved value the bar starts full.
            timeCounter = preferences.getInt("time_counter", 100)
            coinCounter = preferences.getInt("coin_counter", 0)
            val elapsedSeconds =
                ((System.currentTimeMillis() - lastTimeMillis) / 1000).toInt()
            // For example, a saved time_counter of 40 and 75 seconds away give 115, which the next
            // line caps at 100.
            timeCounter += elapsedSeconds
            if (timeCounter > 100) timeCounter = 100
            updateTimerBar()
            // onResume and onHiddenChanged both call this method, so the activity check keeps a
            // second refill loop from starting.
            if (assistantJob?.isActive == true) {
                println("Job is already running, skipping launch.")
            } else {
                assistantJob = CoroutineScope(Dispatchers.IO).launch {
                    while (isActive) {
                        delay(1000)
                        // Refills one point per second, so an empty bar is full again after 100
                        // seconds.
                        if (timeCounter < 100) timeCounter++
                        withContext(Dispatchers.Main) {
                            updateTimerBar()
                        }
                    }
                }
            }
            if (coinJob?.isActive == true) {
                println("Job is already running, skipping launch.")
            } else {
                coinJob = CoroutineScope(Dispatchers.IO).launch {
                    while (isActive) {
                        delay(1000)
                        withContext(Dispatchers.Main) {
                            updateCoinText()
                        }
                    }
                }
            }
            try {
                rotationAnimator?.cancel()

                // Three full turns over 8 seconds.
                val rotateAnimator = ObjectAnimator.ofFloat(
                    binding!!.lucky,
                    "rotation",
                    0f,
                    1080f
                ).apply {
                    duration = 8000
                    interpolator = AccelerateDecelerateInterpolator()
                }

                // This local value hides the scaleAnimator field, which is not assigned here. Its
                // keyframes 1 → 0.7 → 1 run 7 times (repeatCount 6) at 1000 ms each, for about 7
                // seconds next to the 8-second spin.
                val scaleAnimator = ValueAnimator().apply {
                    val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.7f, 1f)
                    val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.7f, 1f)

                    setValues(scaleXHolder, scaleYHolder)
                    duration = 1000
                    interpolator = AccelerateDecelerateInterpolator()
                    repeatCount = 6
                    repeatMode = ValueAnimator.REVERSE
                    addUpdateListener { animation ->
                        val scaleX = animation.getAnimatedValue("scaleX") as Float
                        val scaleY = animation.getAnimatedValue("scaleY") as Float
                        binding!!.lucky.scaleX = scaleX
                        binding!!.lucky.scaleY = scaleY
                    }
                }

                rotationAnimator = AnimatorSet().apply {
                    playTogether(rotateAnimator, scaleAnimator)
                    start()
                }
            } catch (e: Exception) {
            }

            // Ads load only when display_ads was stored as true. It defaults to false.
            val canAds =(preferences.getBoolean("display_ads",false))
            if(canAds){
                var hideOnError1 = false
                var hideOnError2 = false
                var loadAds1 : Boolean = false
                var loadAds2 : Boolean = false
                // With ads_type missing, the value is 0, which loads only the first slot without
                // the hide-on-error flag.
                val opt = preferences.getInt("ads_type",0)
                // 0-2 choose the ad slots, 3-5 the same slots with the extra flag
                when(opt){
                    0 ->{
                        loadAds1=true
                        loadAds2=false
                    }
                    1 ->{
                        loadAds1=false
                        loadAds2=true
                    }
                    2 ->{
                        loadAds1=true
                        loadAds2=true
                    }
                    3 ->{
                        hideOnError1=true
                        loadAds1=true
                    }
                    4 ->{
                        hideOnError2=true
                        loadAds2=true
                    }
                    5 ->{
                        hideOnError1=true
                        hideOnError2=true
                        loadAds1=true
                        loadAds2=true
                    }
                    else ->{
                        loadAds1=true
                    }
                }

                if(loadAds1){
                    val nativeAdView1 = binding!!.nativeAdView1
                    // A loaded ad makes the slot visible. On error the slot is hidden only when
                    // its hide-on-error flag was set, otherwise it keeps its current visibility.
                    nativeAdView1.setListener(object : AdiveryAdListener() {
                        override fun onAdLoaded() {
                            nativeAdView1.visibility = View.VISIBLE
                        }

                        override fun onError(reason: String) {
                            if (hideOnError1) nativeAdView1.visibility = View.GONE
                        }
                    })
                    nativeAdView1.loadAd()
                }

                if(loadAds2) {
                    val nativeAdView2 = binding!!.nativeAdView2
                    nativeAdView2.setListener(object : AdiveryAdListener() {
                        override fun onAdLoaded() {
                            nativeAdView2.visibility = View.VISIBLE
                        }

                        override fun onError(reason: String) {
                            if (hideOnError2) nativeAdView2.visibility = View.GONE
                        }
                    })
                    nativeAdView2.loadAd()
                }
            }
        } else {
            // Offline state. It shows the offline panel, enables the retry button (listener code
            // 7) and replaces the coin image with the gray one. No counters are read and no loops
            // start until a later resume or retry.
            binding!!.offline.visibility=View.VISIBLE
            binding!!.tryAgain.isEnabled=true
            binding!!.listensImage.visibility = View.GONE
            binding!!.imageCoinGray.visibility = View.VISIBLE

        }
    }

    /**
     * Persists the counters for a logged-in user and hands the unsent coins to CoinSubmitJob.
     * Whether logged in or not, it then always resets the boost to 1x, restores the boost button
     * and timer bar, and cancels every loop and animation.
     */
    fun saveState() {
        try {
            // Logged out (a logout cleared the preferences, or an "out" reset the token): nothing
            // of the user who left is stored again or uploaded.
            if (preferences.getString("token", "0") != "0") {
                // The save time is recorded here, and resumeCounters measures the elapsed refill
                // from it.
                lastTimeMillis = System.currentTimeMillis()
                preferences.edit().putLong("time", lastTimeMillis).apply()
                preferences.edit().putInt("time_counter", timeCounter).apply()
                println("JOB SS" + AppConfig.spentCoins.toString())
                // Spent coins are subtracted from the counter before it is written. For example, a
                // counter of 50 with 20 spent stores 30.
                if (AppConfig.spentCoins > 0) {
                    println("JOB SS" + coinCounter.toString())
                    coinCounter =
                        coinCounter - AppConfig.spentCoins
                    println("JOB SS" + coinCounter.toString())
                }
                preferences.edit().putInt("coin_counter", coinCounter)
                    .apply()
                // Hands the unsent coins on to the server.
                @Suppress("UNCHECKED_CAST")
                CoroutineScope(Dispatchers.IO).launch(block = CoinSubmitJob(this, null) as suspend CoroutineScope.() -> Unit)
            }
            assistantJob?.cancel()
            // The multiplier and boost flags are reset before any view is touched, so they go back
            // to 1x even when the binding is already null.
            try {
                AppConfig.multiplier = 1
                AppConfig.boostInactive = true
                binding!!.listensImage.setImageResource(R.drawable.coin1)
                binding!!.rpb.visibility = View.VISIBLE
                binding!!.rpbVip.visibility = View.GONE
                binding!!.boost.isEnabled = true
                binding!!.boost.setTextColor(
                    MaterialColors.getColor(
                        binding!!.boost,
                        R.attr.colorPrimary
                    )
                )
                binding!!.boost.setIconResource(R.drawable.x)
                tickerJob?.cancel()
            } catch (e: Exception) {
            }

            onBoostEnded()
            coinJob?.cancel()
            listenJob?.cancel()
            rotationAnimator?.cancel()
            scaleAnimator?.cancel()
            fadeAnimator?.cancel()
        } catch (e: Exception) {
            // Any exception that escapes is printed with a fixed prefix and not rethrown, so a
            // lifecycle callback that saves state cannot crash.
            println("RUNER:" + e.message)
        }

    }
}
