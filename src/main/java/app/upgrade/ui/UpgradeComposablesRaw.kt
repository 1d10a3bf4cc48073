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
    skuDetails: AugmentedSkuDetails, title: String, subtitle: String, isSelected: Boolean, showCancelAnytime: Boolean,
    isChecked: Boolean, badge: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composer.call { SubscriptionCard(skuDetails, title, subtitle, isSelected, showCancelAnytime, isChecked, badge, onClick) }
