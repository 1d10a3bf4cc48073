/*
 * Wraps a callback in a function object that only invokes it.
 */
package app.elrovan

private class SecondActionRunner(private val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
