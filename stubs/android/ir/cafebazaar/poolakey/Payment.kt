// Stand-in for Cafe Bazaar's Poolakey billing library (ir.cafebazaar.poolakey), which no registry
// serves: only the members the app calls. Its billing service connects at once and answers
// unpaid: every purchase ends canceled. Only a test's own call, Payment.setPaid(true), makes it
// answer paid. The purchase tokens consumed are kept in Payment.consumed.
package ir.cafebazaar.poolakey

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.callback.ConsumeCallback
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import ir.cafebazaar.poolakey.request.PurchaseRequest

class Payment(context: Context, config: PaymentConfiguration) {

    fun connect(callback: ConnectionCallback.() -> Unit) {
        ConnectionCallback().apply(callback).connectionSucceed.invoke()
    }

    fun purchaseProduct(registry: ActivityResultRegistry, request: PurchaseRequest, callback: PurchaseCallback.() -> Unit) {
        val purchase = PurchaseCallback().apply(callback)
        purchase.purchaseFlowBegan.invoke()
        if (paid) {
            orders++
            purchase.purchaseSucceed.invoke(PurchaseInfo("order-$orders", "token-$orders", request.productId))
        } else {
            purchase.purchaseCanceled.invoke()
        }
    }

    fun consumeProduct(purchaseToken: String, callback: ConsumeCallback.() -> Unit) {
        consumed += purchaseToken
        ConsumeCallback().apply(callback).consumeSucceed.invoke()
    }

    companion object {
        @JvmStatic
        var paid = false

        @JvmField
        val consumed = mutableListOf<String>()

        private var orders = 0
    }
}
