package app.upgrade.ui


/** Injection entry points of the hand-wired activity component for this part. */
interface UpgradeInjector {
    fun injectUpgradeFragment()
}
