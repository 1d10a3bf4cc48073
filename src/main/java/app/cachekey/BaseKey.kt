package app.cachekey

/** Base of the cache keys; equality comes from each key's own fields. */
abstract class BaseKey
