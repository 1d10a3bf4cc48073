package app.history.compose

/** Lambda gọi hành động được truyền vào. */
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
