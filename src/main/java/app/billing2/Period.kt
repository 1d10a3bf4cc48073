package app.billing2

/**
 * The unit of an ISO 8601 period such as "P1W" (see DurationParser).
 */
enum class Period { DAYS, WEEKS, MONTHS, YEARS }
