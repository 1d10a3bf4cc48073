package app.history.compose


/** Injection entry points of the hand-wired activity component for this part. */
interface HistoryInjector {
    fun injectHistoryFragment()
}
