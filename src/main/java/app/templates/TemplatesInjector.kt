package app.templates


/** Injection entry points of the hand-wired activity component for this part. */
interface TemplatesInjector {
    fun injectBottomSheet()
}
