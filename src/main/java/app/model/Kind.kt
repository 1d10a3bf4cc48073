package app.model

/** The kind of thing an [app.cachekey.CacheKey] names. */
interface Kind
