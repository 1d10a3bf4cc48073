package app.billing.model

/** The entitlement store keeps one selected [Entitlement]; the products store keeps [AugmentedSkuDetails] rows. */
typealias Selection = Entitlement
typealias Setting = AugmentedSkuDetails
