/*
 * Function object whose invocation simply runs the wrapped callback.
 */
package app.elrovan

private class ThirdActionRunner(private val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
