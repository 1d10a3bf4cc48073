/*
 * Forwards the report target and current time to ImageCaptureUtils.reportTimestamp.
 */
package com.veldavia.chatbotapp.ui.chat

import app.mediation.ImageCaptureUtils
import report.ReportTarget

fun chatTimerCoroutine(scope: ReportTarget, currentTimeMillis: Long) {
    ImageCaptureUtils.reportTimestamp(scope, currentTimeMillis)
}
