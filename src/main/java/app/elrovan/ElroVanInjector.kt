package app.elrovan


/** Injection entry points of the hand-wired activity component for this part. */
interface ElroVanInjector {
    fun injectPhotoFragment()
}
