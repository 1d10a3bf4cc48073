/*
 * Wraps a nullable count so that invoking it returns the value, or 0 when it is null.
 */
package app.message

class RemainingCountOrZero(private val value: Int?) {
    operator fun invoke(): Int {
        return value ?: 0
    }
}
