package app.scan

/** Injection entry points of the hand-wired activity component for this part. */
interface ScanInjector {
}
