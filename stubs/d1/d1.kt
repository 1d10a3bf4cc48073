// Hand-on names for Compose runtime classes under their R8-obfuscated names (package d1): h_2 IS Compose's Composer
// (a typealias, so raw-composer lambdas that Compose invokes get the real one) with its obfuscated members as
// extensions; d_2 Applier, l1_2/b3_2 MutableState/State, e0_2 the trace flag, l0_2 CompositionLocalProvider,
// v0_2 LaunchedEffect. Decompiled files reach the extensions through an added `import d1.*`.
@file:OptIn(InternalComposeApi::class)

package d1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import composebridge.call
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias h_2 = Composer
typealias d_2<T> = Applier<T>
typealias l1_2<T> = MutableState<T>
typealias b3_2<T> = State<T>

fun Composer.o(key: Int): Composer = startRestartGroup(key)
fun Composer.q(): Boolean = skipping
fun Composer.u() = skipToGroupEnd()
fun Composer.e(key: Int) = startReplaceableGroup(key)
fun Composer.B() = endReplaceableGroup()
fun Composer.D() = endNode()
fun <T> Composer.F(local: CompositionLocal<T>): T = consume(local)
fun Composer.s(): Applier<*> = applier
fun Composer.p() = startReusableNode()
fun Composer.k(): Boolean = inserting
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.x() = useNode()
fun Composer.r() = disableReusing()
fun Composer.E(value: Any?): Boolean = changed(value)
fun Composer.j(value: Any?): Boolean = changedInstance(value)
fun Composer.f(): Any? = rememberedValue()
fun Composer.y(value: Any?) = updateRememberedValue(value)

// The same operations under ComposerImpl's own obfuscated names.
val Composer.a: Applier<*> get() = applier
val Composer.L: Boolean get() = inserting
/** ComposerImpl.reusing: only ever set to false (= disableReusing). */
var Composer.x: Boolean
    get() = throw UnsupportedOperationException("reusing is write-only here")
    set(value) { if (!value) disableReusing() }
/** ComposerImpl.end(isNode). */
fun Composer.S(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.c0(): Any? = rememberedValue()
fun Composer.H0(value: Any?) = updateRememberedValue(value)
fun Composer.V(): ScopeUpdateScope? = endRestartGroup()
/** RecomposeScopeImpl's block: setting it is updateScope. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block is write-only here")
    set(block) = updateScope(block)

/** Composer.Empty, read as h_2.a_2.a. */
object ComposerEmpty { @JvmField val a: Any = Composer.Empty }
val Composer.Companion.a_2: ComposerEmpty get() = ComposerEmpty

/** Reads of the inlined trace flag (isTraceInProgress); nothing reads the value. */
object e0_2 {
    class b
    @JvmField val a_5 = b()
}

/** CompositionLocalProvider(values, content). */
object l0_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(values: Array<out ProvidedValue<*>>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        composer.call { CompositionLocalProvider(*values) { content(currentComposer, 0) } }
}

/** LaunchedEffect(key, block); the block is a compiled suspend lambda (CoroutineScope, Continuation). */
object v0_2 {
    fun e(key: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) = composer.call {
        LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Unit> { cont -> block(this, cont) } }
    }
}
