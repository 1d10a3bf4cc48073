package app.billing

import app.billing2.SkuBasic
import app.billing2.PurchaseResult
import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref

class AcknowledgeFirstPurchaseJob(
    private val repository: BillingRepository,
    private val purchase: Purchase,
    private val entitlement: SkuBasic,
    private val productIdRef: Ref.ObjectRef<String>,
){
    fun invoke(){
        repository.processPurchase(purchase, entitlement.skuType)
        if (repository.skuDetailsDao.getById(productIdRef.element) != null) {
            repository.purchaseState.postValue(PurchaseResult.Success(productIdRef.element))
        } else {
            repository.purchaseState.postValue(PurchaseResult.Error(null))
        }
    }
}
