/*
 * Models purchase state as one of four cases: idle, pending, success with its sku, or error.
 */
package app.billing2

sealed class PurchaseResult {
    object Idle : PurchaseResult()
    object Pending : PurchaseResult()
    data class Success(val sku: String) : PurchaseResult()
    data class Error(val message: String?) : PurchaseResult()
}
