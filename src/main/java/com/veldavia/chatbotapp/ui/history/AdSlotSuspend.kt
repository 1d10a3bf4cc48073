/*
 * Suspending wrapper that passes the ad slot and delay unchanged to
 * ImageCaptureUtils.reportTimestamp.
 */
package com.veldavia.chatbotapp.ui.history

import app.ads.AdSlot
import app.mediation.ImageCaptureUtils

internal suspend fun adSlotSuspend(
    adSlot: AdSlot,
    delayMillis: Long
) {
    ImageCaptureUtils.reportTimestamp(adSlot, delayMillis)
}
