package app.language

/** Injection entry points of the hand-wired activity component for this part. */
interface LanguageInjector {
}
