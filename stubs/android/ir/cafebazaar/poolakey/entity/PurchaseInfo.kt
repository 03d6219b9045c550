// Stand-in for Poolakey's purchase (see ir/cafebazaar/poolakey/Payment.kt): the fields the app reads.
package ir.cafebazaar.poolakey.entity

class PurchaseInfo(val orderId: String, val purchaseToken: String, val productId: String)
