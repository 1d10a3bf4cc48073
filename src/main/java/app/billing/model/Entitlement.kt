package app.billing.model

/**
 * The purchase that makes the user premium: one row of purchase_db's Entitlement table.
 * [duration] holds the expiry time in epoch milliseconds (null for a lifetime product).
 */
data class Entitlement(
    @JvmField val sku: String,
    @JvmField val skuType: String,
    @JvmField val purchaseToken: String,
    @JvmField val duration: Long?,
    @JvmField val isLifetimeProduct: Boolean,
) {
    val productId: String get() = sku
    val expiryTime: Long? get() = duration
    val isLifetime: Boolean get() = isLifetimeProduct
}
