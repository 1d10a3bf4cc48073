package app.billing

import com.android.billingclient.api.ProductDetails

  /**
   * Maps a pricing phase to its formatted price, for joinToString.
   */
  val FormattedPriceExtractor = { it: ProductDetails.PricingPhase -> it.formattedPrice }
