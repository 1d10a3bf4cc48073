package app.history.compose

/** A lambda that runs the action passed in. */
class CancelCallback(
    private val action: () -> Unit,
) : Function0<Unit> {
    /**
     * Runs the wrapped action again on every invoke.
     */
    override fun invoke() {
        action()
    }
}
