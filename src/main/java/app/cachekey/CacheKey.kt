/*
 * Identifies a cache entry by kind, optional tag and level, compared by value.
 */
package app.cachekey

import app.model.Kind

data class CacheKey(
    val kind: Kind,
    val tag: String?,
    val level: Int,
) : BaseKey()
