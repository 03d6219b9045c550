package app.data

/**
 * A product of the store: id (sent to the payment proxy), productId (its Bazaar SKU), what its row
 * shows, its price and original price in toman, and the multiplier that picks its icon.
 */
data class OptionItem(
    @JvmField val id: String,
    @JvmField val productId: String,
    @JvmField val title: String,
    @JvmField val price: String,
    @JvmField val originalPrice: String,
    @JvmField val multiplier: String,
)
