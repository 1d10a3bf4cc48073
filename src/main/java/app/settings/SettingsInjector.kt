package app.settings


/** Injection entry points of the hand-wired activity component for this part. */
interface SettingsInjector {
    fun injectSettingFragment()
}
