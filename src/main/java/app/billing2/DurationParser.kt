/*
 * Turns an ISO 8601 period string into a DurationPeriod holding one count and one unit, or returns
 * null. Null comes back when the whole string doesn't match or the chosen unit has no digits.
 */
package app.billing2

import java.util.regex.Pattern

class DurationParser() {
    // ISO 8601 period such as "P1M" or "P14D"; only the first unit present is used.
    private val pattern by lazy { Pattern.compile("^P((\\d*)Y)?((\\d*)M)?((\\d*)W)?((\\d*)D)?") }
    fun parse(value: String): DurationPeriod? {
        val matcher = pattern.matcher(value)
        // matches() needs the whole string to fit, so "PT1H" fails, while a bare "P" matches but
        // sets no group and falls through to null.
        if (matcher.matches()) {
            if (matcher.group(1) != null) {
                // Units are checked in order Y, M, W, D, so "P1Y6M" yields 1 YEARS, and "PY"
                // yields null because its digits are empty.
                val years = matcher.group(2)?.toIntOrNull() ?: return null
                return DurationPeriod(
                    years,
                    Period.YEARS
                )
            }
            if (matcher.group(3) != null) {
                val months = matcher.group(4)?.toIntOrNull() ?: return null
                return DurationPeriod(
                    months,
                    Period.MONTHS
                )
            }
            if (matcher.group(5) != null) {
                val weeks = matcher.group(6)?.toIntOrNull() ?: return null
                return DurationPeriod(
                    weeks,
                    Period.WEEKS
                )
            }
            if (matcher.group(7) != null) {
                val days = matcher.group(8)?.toIntOrNull() ?: return null
                return DurationPeriod(
                    days,
                    Period.DAYS
                )
            }
        }
        return null
    }
}
