package com.veldavia.chatbotapp.ui.upgrade

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SystemBarsColorEffect(
    private val systemUiController: SystemUiController,
    private val color: Color
) : nj.p_2<Any?, Any?, Any?> {
    /** As the decompiled page builds it: the colour packed in a Long, and the effect's (unused) completion. */
    constructor(systemUiController: SystemUiController, color: Long, completion: Continuation<*>?) :
        this(systemUiController, Color(color.toULong()))

    /** Runs as the LaunchedEffect block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun i0(scope: Any?, continuation: Any?): Any? =
        suspend { invoke(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend operator fun invoke(scope: CoroutineScope) {
        // Icons turn dark when the color's luminance is above 0.5, keeping them readable on light
        // bars.
        systemUiController.setSystemBarsColor(
            color = color,
            darkIcons = (color.luminance() > 0.5F),
            isNavigationBarContrastEnforced = true
        )
    }
}
