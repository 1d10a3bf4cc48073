package app.settings

/**
 * settingResId is drawn as the icon; settingResTitleId supplies the title string.
 */
data class SettingItem(
    val settingResId: Int,
    val settingResTitleId: Int,
    val feature: SettingFeature
)
