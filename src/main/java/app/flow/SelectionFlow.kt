/*
 * Names a Flow whose emissions are whole lists of Entitlement values.
 */
package app.flow

import app.billing.model.Entitlement
import kotlinx.coroutines.flow.Flow

typealias SelectionFlow = Flow<List<Entitlement>>
