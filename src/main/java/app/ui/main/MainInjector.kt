package app.ui.main


/** Injection entry points of the hand-wired activity component for this part. */
interface MainInjector {
    fun injectHomeFragment()
}
