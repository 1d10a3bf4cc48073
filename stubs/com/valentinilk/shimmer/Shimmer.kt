// Stand-in for compose-shimmer (com.valentinilk.shimmer:compose-shimmer, not served on Maven Central): the shimmer
// modifier draws nothing extra, handing back the modifier it is given.
package com.valentinilk.shimmer

import androidx.compose.ui.Modifier

fun Modifier.shimmer(): Modifier = this
