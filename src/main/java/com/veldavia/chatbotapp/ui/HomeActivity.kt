/*
 * Shows the home screen as one ViewPager2, created in code, whose pages come from
 * HomePagerAdapter, drawn edge to edge under the system bars.
 */
package com.veldavia.chatbotapp.ui

import android.view.View
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.main.BaseActivity
import app.ui.main.HomePagerAdapter

/**
 * The main screen: a pager over HomePagerAdapter's fragments.
 */
class HomeActivity : BaseActivity() {

    /**
     * BaseActivity's content hook, where this screen builds its view tree.
     */
    override fun setupContent() {
        // Content draws behind the status and navigation bars, so each page must add its own
        // insets padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(ViewPager2(this).apply {
            // A generated id lets the pager save and restore its state.
            id = View.generateViewId()
            adapter = HomePagerAdapter(this@HomeActivity)
        })
    }
}
