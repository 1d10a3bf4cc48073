package app.screen


/** Injection entry points of the hand-wired activity component for this part. */
interface ScreenInjector {
    fun injectIntroFragment()
}
