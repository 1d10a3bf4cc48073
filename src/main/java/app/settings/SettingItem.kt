package app.settings

/**
 * iconResId is drawn as the icon; titleResId supplies the title string.
 */
data class SettingItem(
    val iconResId: Int,
    val titleResId: Int,
    val feature: SettingFeature
)
