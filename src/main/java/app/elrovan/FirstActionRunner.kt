/*
 * Wraps a callback in a function object that just runs it.
 */
package app.elrovan

private class FirstActionRunner(private val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
