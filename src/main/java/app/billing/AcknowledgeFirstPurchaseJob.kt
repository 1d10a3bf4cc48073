/*
 * Runs as a coroutine block that has the repository process a purchase, then posts to the
 * repository's purchase state a Success carrying the product id, or Error(null) when no stored
 * setting matches the id held in the shared reference.
 */
package app.billing

import app.billing2.SkuBasic
import app.billing2.PurchaseResult
import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AcknowledgeFirstPurchaseJob(
    private val repository: BillingRepository,
    private val purchase: Purchase,
    private val entitlement: SkuBasic,
    private val productIdRef: Ref.ObjectRef<String>,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As the block of a coroutine launched from app/dispatch/TaggedAction.java. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = invoke()

    /**
     * Reads productIdRef.element only when run, so a value put into the reference after
     * construction is the one looked up and reported; the scope and continuation of the overriding
     * invoke are not used.
     */
    fun invoke(){
        repository.processPurchase(purchase, entitlement.skuType)
        if (repository.skuDetailsDao.findSetting(productIdRef.element) != null) {
            repository.purchaseState.postValue(PurchaseResult.Success(productIdRef.element))
        } else {
            repository.purchaseState.postValue(PurchaseResult.Error(null))
        }
    }
}
