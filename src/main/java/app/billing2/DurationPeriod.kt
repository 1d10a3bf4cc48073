/*
 * Pairs a whole-number count with its Period unit, as DurationParser returns.
 */
package app.billing2

data class DurationPeriod(val value: Int, val period: Period)
