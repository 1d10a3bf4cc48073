/*
 * Names each settings action a tapped settings row reports to callers.
 */
package app.settings

enum class SettingFeature {
    Language,
    RateUs,
    ManageSubscription,
    Feedback,
    Share,
    PrivacyPolicy
}
