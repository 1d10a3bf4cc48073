/*
 * Opens the terms of use in WebViewActivity, titled with the term_of_services string from
 * activity, while the intent is built against hostActivity; both parameters share one type.
 */
package com.veldavia.chatbotapp.ui.upgrade

import com.veldavia.chatbotapp.R
import com.veldavia.chatbotapp.ui.web_view.WebViewActivity

class OpenTermsOfService(
    private val activity: UpgradeActivity,
    private val hostActivity: UpgradeActivity
) :  () -> Unit {
    override fun invoke() {
        val label = activity.getString(R.string.term_of_services)
        activity.startActivity(
            WebViewActivity.newIntent(
                hostActivity,
                label,
                "https://legal.example/terms-of-use"
            )
        )
    }
}
