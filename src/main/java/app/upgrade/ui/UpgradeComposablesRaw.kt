package app.upgrade.ui

import androidx.compose.runtime.Composer
import app.billing.model.AugmentedSkuDetails
import composebridge.call

/**
 * The forms the decompiled paywall (UpgradePageContent) calls these composables in: with its composer, the
 * changed flags and the default mask last.
 */
fun IconTextLabel(changed: Int, composer: Composer, label: String) = composer.call { IconTextLabel(label) }

fun SubscriptionCard(
    skuDetails: AugmentedSkuDetails, title: String, price: String, isSelected: Boolean, isPremium: Boolean,
    showTrial: Boolean, subtitle: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composer.call { SubscriptionCard(skuDetails, title, price, isSelected, isPremium, showTrial, subtitle, onClick) }
