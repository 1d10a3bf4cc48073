/*
 * Names the observable list of AugmentedSkuDetails that observers receive.
 */
package app.data

import androidx.lifecycle.LiveData
import app.billing.model.AugmentedSkuDetails

typealias Store = LiveData<List<AugmentedSkuDetails>>
