// Hand-on name for Compose's LazyItemScope under its R8-obfuscated name: t0.g_2 IS LazyItemScope.
package t0

typealias g_2 = androidx.compose.foundation.lazy.LazyItemScope
