/*
 * Shows the purchasable products that OptionViewModel loads. onCreate builds the preferences and
 * payment client, onCreateView inflates the binding with the spinner showing, and onViewCreated
 * attaches the adapter, icons and navigation buttons. Visibility changes then start or tear down
 * status observation through observeData and clearResults. The checkPending flag records whether
 * observation is active, and onResume uses it to reload after AppConfig.OPEN_STORE is raised.
 * purchaseItem sends a chosen row either to a proxy URL in the browser or to the payment flow.
 */
package app.ui

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import config.AppConfig
import app.shop.OptionListener
import app.shop.ProductAdapter
import app.viewmodel.OptionViewModel
import app.viewmodel.PurchaseStatus
import com.alravio.toptap.MainActivity
import com.alravio.toptap.R
import databinding.FragmentOptionBinding
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.config.SecurityCheck
import kotlinx.coroutines.launch

class OptionFragment : Fragment(), OptionListener {

    private lateinit var viewModel: OptionViewModel
    private var _binding: FragmentOptionBinding? = null

    lateinit var binding: FragmentOptionBinding

    lateinit var payment: Payment
    lateinit var preferences: SharedPreferences

    /**
     * True once observeData has been started or an ERROR arrived, false after a hide clears
     * results; it gates both onHiddenChanged and the onResume reload.
     */
    private var checkPending = false

    lateinit var adapter: ProductAdapter

    /**
     * Empties the list and blanks the ten title labels only when the adapter holds items, but
     * always detaches status observers so a later observeData does not stack a second observer;
     * any exception, such as the adapter not yet being set before onViewCreated, is swallowed.
     */
    private fun clearResults() {
        try {
            if (adapter.itemCount > 0) {
                adapter.submitList(emptyList())

                binding.l1.title.text = ""
                binding.l2.title.text = ""
                binding.l3.title.text = ""
                binding.l4.title.text = ""
                binding.l5.title.text = ""
                binding.a1.title.text = ""
                binding.a2.title.text = ""
                binding.a3.title.text = ""
                binding.a4.title.text = ""
                binding.a5.title.text = ""

            }
            viewModel.status.removeObservers(viewLifecycleOwner)
        } catch (_: Exception) {
        }
    }

    /**
     * A load starts only when the fragment is shown with nothing pending; every other case clears
     * and resets the flag, so showing it twice without a hide clears the list on the second call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden && !checkPending) {
            // observeData needs viewLifecycleOwner and the adapter, so this relies on the view
            // already existing; the flag is set only after observation is registered.
            lifecycleScope.launch {
                observeData()
                checkPending = true
            }
        } else {
            try {
                clearResults()
                checkPending = false
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Reloads only when something set AppConfig.OPEN_STORE while observation was pending; clearing
     * the flag first stops later resumes from reloading again.
     */
    override fun onResume() {
        println("need check")
        if (AppConfig.OPEN_STORE && checkPending) {
            println("need check ok")
            AppConfig.OPEN_STORE = false
            clearResults()
            observeData();
        }
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setLayoutManager(layoutManager)

        // Scoped to the fragment, so the view model outlives a recreated view.
        viewModel = ViewModelProvider(this)[OptionViewModel::class.java]
        adapter = ProductAdapter(this)
        binding.recyclerView.setAdapter(adapter)

        binding.l1.image.setImageResource(R.drawable.x2)
        binding.l2.image.setImageResource(R.drawable.x3)
        binding.l3.image.setImageResource(R.drawable.x5)
        binding.l4.image.setImageResource(R.drawable.x10)
        binding.l5.image.setImageResource(R.drawable.x20)

        binding.a1.image.setImageResource(R.drawable.ghost_inactive)
        binding.a2.image.setImageResource(R.drawable.ghost_inactive1)
        binding.a3.image.setImageResource(R.drawable.ghost_inactive2)
        binding.a4.image.setImageResource(R.drawable.ghost_inactive3)
        binding.a5.image.setImageResource(R.drawable.ghost_inactive4)


        // Both buttons switch MainActivity's bottom navigation, so the host activity must be
        // MainActivity or the cast throws.
        binding.rockets.setOnClickListener {
            (requireActivity() as MainActivity).binding.navView.setSelectedItemId(R.id.navigation_home)
        }
        binding.assistant.setOnClickListener {
            (requireActivity() as MainActivity).binding.navView.setSelectedItemId(R.id.navigation_rank)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Triggers loadData, then reacts to each status for the view's lifetime. READY and ERROR both
     * show AppConfig.DEF_PRODUCTS and swap the spinner for the list, while EXPIRED and
     * ORDERS_LEN_0 clear results.
     */
    fun observeData() {
        viewModel.loadData()
        viewModel.status.observe(viewLifecycleOwner) { state ->
            println("viewModel STATUS : ${state}")
            when (state) {
                PurchaseStatus.DATA_READY -> {
                    println("VM READY for OPT  :" + state)
                }

                is PurchaseStatus.READY -> {
                    println("VM Ready Observer : " + state)
                    adapter.submitList(AppConfig.DEF_PRODUCTS)
                    binding.progressBar.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }

                is PurchaseStatus.ERROR -> {
                    println("PROC - ERROR")
                    clearResults()
                    requireActivity().runOnUiThread {
                        adapter.submitList(AppConfig.DEF_PRODUCTS)
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    // Marks observation as pending so a later onResume with OPEN_STORE set
                    // reloads.
                    checkPending = true

                }

                is PurchaseStatus.EXPIRED -> {
                    println("PROC - EXPIRED")
                    // clearResults removes this observer too, so no further statuses are handled
                    // until observeData runs again.
                    clearResults()

                }

                PurchaseStatus.ORDERS_LEN_0 -> {
                    println("PROC - Zero")
                    clearResults()
                }

                PurchaseStatus.EMPTY -> {
                    println("EMPTY ERROR")
                }
            }
        }
    }

    /**
     * i is an adapter position. With a proxy URL, the stored userid (default "0") and the row's
     * product id are appended as query parameters; for example user 42 and product gold give
     * PROXY_URL?u=42&p=gold.
     */
    override fun purchaseItem(i: Int) {

        println("OUT : " + i)
        // With a proxy URL configured the purchase opens in the browser instead of the Bazaar billing service
        if (AppConfig.PROXY_URL.isNotBlank() && AppConfig.PROXY_URL.length >= 3) {
            val userLoggedPrefence = preferences.getString("userid", "0").toString()
            val item = adapter.currentList[i].id
            val uri =
                Uri.parse("${AppConfig.PROXY_URL}?u=${userLoggedPrefence}&p=$item")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } else {
            // Otherwise the payment client connects, and only on success does PaymentStartTask run
            // with this fragment and the index; a failed connection does nothing.
            payment.connect {
                connectionSucceed {
                    PaymentStartTask(this@OptionFragment, i).invoke()
                }
                connectionFailed {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // Created in onCreate so it exists before any purchaseItem call.
        payment = Payment(
            context = requireContext(),
            config = PaymentConfiguration(
                localSecurityCheck = SecurityCheck.Disable,
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        _binding = FragmentOptionBinding.inflate(inflater, container, false)
        binding = _binding!!
        // The spinner shows and the list stays hidden until a READY or ERROR status swaps them.
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        return binding.root
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
