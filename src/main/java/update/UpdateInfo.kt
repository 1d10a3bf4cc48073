package update

/**
 * The update part of Remote Config's "app_update" value; "force" means a forced update.
 */
class UpdateInfo(val type: String?)
