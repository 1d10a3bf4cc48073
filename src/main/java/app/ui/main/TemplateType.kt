package app.ui.main

import androidx.annotation.StringRes
import com.veldavia.chatbotapp.R

/**
 * The prompt-template categories of Home's tabs, in tab order.
 */
enum class TemplateType(@StringRes val label: Int) {
    WRITING(R.string.template_writing),
    STUDY(R.string.template_study),
    FUN(R.string.template_fun),
}
