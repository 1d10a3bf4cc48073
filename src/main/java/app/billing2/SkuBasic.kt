/*
 * Identifies a store product by sku and type, with equality and hashing defined by value.
 */
package app.billing2

class SkuBasic(public final val sku: String, public final val skuType: String) {
    /**
     * Fixed at false, so isNonConsumable is always true.
     */
    public final val consumable: Boolean = false

    // The names BillingRepository, ProcessPurchasesJob and app/dispatch/TaggedAction.java read.
    @JvmField val productId: String = sku
    @JvmField val type: String = skuType
    val isNonConsumable: Boolean get() = !consumable

    override fun toString(): String {
        return "SkuBasic(sku=$sku, skuType=$skuType, isConsumable=$consumable)"
    }

    /**
     * Hashes the same three fields equals compares, so equal instances hash alike. With consumable
     * fixed, the result depends only on sku and skuType.
     */
    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + skuType.hashCode()
        result = 31 * result + (if (consumable) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkuBasic) return false
        if (sku != other.sku) return false
        if (skuType != other.skuType) return false
        if (consumable != other.consumable) return false
        return true
    }
}
