package app.video


/** Injection entry points of the hand-wired activity component for this part. */
interface VideoInjector {
    fun injectVideoTabFragment()
    fun injectFolderTabFragment()
}
