// Stand-in for Poolakey's callback builders (see ir/cafebazaar/poolakey/Payment.kt): the blocks the
// app sets. The stand-in never fails, so the failure blocks are not kept.
package ir.cafebazaar.poolakey.callback

import ir.cafebazaar.poolakey.entity.PurchaseInfo

class ConnectionCallback {
    internal var connectionSucceed: () -> Unit = {}

    fun connectionSucceed(block: () -> Unit) {
        connectionSucceed = block
    }

    fun connectionFailed(block: (Throwable) -> Unit) {
    }
}

class PurchaseCallback {
    internal var purchaseFlowBegan: () -> Unit = {}
    internal var purchaseSucceed: (PurchaseInfo) -> Unit = {}
    internal var purchaseCanceled: () -> Unit = {}

    fun purchaseFlowBegan(block: () -> Unit) {
        purchaseFlowBegan = block
    }

    fun failedToBeginFlow(block: (Throwable) -> Unit) {
    }

    fun purchaseSucceed(block: (PurchaseInfo) -> Unit) {
        purchaseSucceed = block
    }

    fun purchaseCanceled(block: () -> Unit) {
        purchaseCanceled = block
    }

    fun purchaseFailed(block: (Throwable) -> Unit) {
    }
}

class ConsumeCallback {
    internal var consumeSucceed: () -> Unit = {}

    fun consumeSucceed(block: () -> Unit) {
        consumeSucceed = block
    }
}
