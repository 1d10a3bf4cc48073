package app.scanscreen


/** Injection entry points of the hand-wired activity component for this part. */
interface ScanScreenInjector {
    fun injectRecognizeTextFragment()
}
