/*
 * Tests UpgradeActivity's paywall against the billing client's test hooks: purchases are cleared
 * before each test and granted only by grantPurchaseForTest. openPaywall starts the backend and
 * waits until a given price shows. buy clicks whichever purchase label is present, then runs the
 * ProxyBillingActivity that the click started. premium reads the entitlement from the purchase
 * repository in the app's generated singleton component. The tests cover prices and plan
 * selection, the remote-config switch to a lifetime card, a granted purchase routing Splash to
 * Home, and Back's two paths depending on task root.
 */
package com.veldavia.chatbotapp

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.veldavia.ChatBotApplication
import com.veldavia.chatbotapp.ui.HomeActivity
import com.veldavia.chatbotapp.ui.splash.SplashActivity
import com.veldavia.chatbotapp.ui.upgrade.UpgradeActivity
import com.veldavia.chatbotapp.ui.web_view.WebViewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The paywall lists the plans with prices; a purchase stays unpaid unless the test grants it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpgradeTest {
    /**
     * Runs before every test, so a grant from an earlier test cannot make a later purchase
     * succeed.
     */
    @Before
    fun noPurchases() = BillingClient.clearPurchasesForTest()

    private fun buy(upgrade: Activity) {
        // The button reads either the trial label or the continue label; `||` tries the second
        // only when the first is not on screen.
        assertTrue(ScreenText.click(upgrade, upgrade.getString(R.string.purchase_start_trial)) ||
            ScreenText.click(upgrade, upgrade.getString(R.string.purchase_continue)))
        AppRun.settle()
        val proxy = shadowOf(upgrade.application).nextStartedActivity
        assertEquals(ProxyBillingActivity::class.java.name, proxy.component?.className)
        // Building the proxy from the intent the click started completes the billing flow
        // in-process; 60 settle rounds give its callbacks time to finish.
        Robolectric.buildActivity(ProxyBillingActivity::class.java, proxy).setup()
        AppRun.settle(60)
    }

    /**
     * first() gives the current premium flag, blocking until the flow emits.
     */
    private fun premium(app: ChatBotApplication) = runBlocking {
        (app.generatedComponent() as app.di.SingletonComponentImpl).purchaseRepository().observePremium().first()
    }

    /** The paywall, once its prices have loaded from the billing stand-in. */
    private fun openPaywall(price: String = "$39.99"): Pair<ChatBotApplication, UpgradeActivity> {
        AppRun.startBackend()
        val app = ApplicationProvider.getApplicationContext<ChatBotApplication>()
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        // The default waits for the "$39.99" price; the lifetime test waits for "$99.99" instead.
        AppRun.settleUntil { ScreenText.texts(upgrade).any { it.contains(price) } }
        return app to upgrade
    }

    @Test
    fun plansShowWithPricesSelectionMovesAndABuyStaysUnpaid() {
        val (app, upgrade) = openPaywall()
        val texts = ScreenText.texts(upgrade).joinToString("\n")
        // All screen texts are joined and used as the failure message, so a missing price shows
        // what was on screen.
        for (price in listOf("$4.99", "$9.99", "$39.99")) assertTrue(texts, texts.contains(price))
        assertTrue(ScreenText.click(upgrade, upgrade.getString(R.string.plan_monthly_subtitle)))
        AppRun.settle()
        // Clicking the monthly card's subtitle selects the monthly product id.
        assertEquals("chatbotai.monthly", upgrade.viewModel.selectedProductId.value)

        buy(upgrade)
        // Without a grant the purchase does not make the user premium, and the paywall stays open.
        assertFalse(premium(app))
        assertFalse(upgrade.isFinishing)
    }

    @Test
    fun theLifetimeCardTakesTheYearlySlotWhenRemoteConfigSaysSo() {
        // The value is set inside try and reset to null in finally, so the lifetime setting does
        // not carry into other tests.
        FirebaseRemoteConfig.getInstance().setValue("should_show_lifetime_package", "true")
        try {
            val (_, upgrade) = openPaywall("$99.99")
            // The yearly price is gone, so the lifetime card replaced it rather than being added.
            assertFalse(ScreenText.texts(upgrade).any { it.contains("$39.99") })
        } finally {
            FirebaseRemoteConfig.getInstance().setValue("should_show_lifetime_package", null)
        }
    }

    @Test
    fun aGrantedPurchaseStoresTheEntitlementAndPremiumRoutesHome() {
        val (app, upgrade) = openPaywall()
        // The grant must come before buy, so the billing flow returns a paid purchase.
        BillingClient.grantPurchaseForTest("com.veldavia.chatbotapp.weekly")
        buy(upgrade)
        AppRun.settleUntil { upgrade.isFinishing }
        assertTrue(premium(app))
        assertTrue(upgrade.isFinishing)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppRun.settle()
        // generateSequence drains every queued intent until the first null; only the last must be
        // Home, because Splash may start others first.
        val routes = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(HomeActivity::class.java.name, routes.last())
    }

    @Test
    fun backLeavesForHomeOnlyAsTheTaskRootAndTheLegalLinksOpenTheWebView() {
        val (app, upgrade) = openPaywall()
        assertTrue(ScreenText.click(upgrade, upgrade.getString(R.string.upgrade_terms)))
        AppRun.settle()
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // When the paywall is not the task root, Back only finishes it and starts nothing.
        shadowOf(upgrade).setIsTaskRoot(false)
        upgrade.onBackPressed()
        assertTrue(upgrade.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        val root = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        shadowOf(root).setIsTaskRoot(true)
        root.onBackPressed()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The flags are masked, so other flags on the Home intent do not matter; both NEW_TASK and
        // CLEAR_TASK must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(root.isFinishing)
    }
}
