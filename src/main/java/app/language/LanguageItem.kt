package app.language

/**
 * One row of the language picker: its flag, its name and the code stored as `lang`.
 */
data class LanguageItem(val flagDrawable: Int, val labelId: Int, val code: String)
