/*
 * Draws the upgrade screen during each i0 call. A full-size box holds a header image, a
 * white-outlined close control with the title, and an element from z1_2.a drawn while isLoading is
 * true. A column follows with a back icon, the header text, three feature labels, the plan cards,
 * a purchase button and a privacy/terms row. All inputs arrive through the constructor, and the
 * isLoading, selectedPlanId and hasFreeTrial holders are only read here. Each clickable element
 * gets its own action object, built from the activity and the holder it needs. A
 * SystemBarsColorEffect built from the system UI controller is also handed to v0_2.e.
 */
package com.veldavia.chatbotapp.ui.upgrade

import b1.*
import d1.*
import k1.*
import o1.*
import oj.*
import t1.*
import t2.*
import z2.*

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.activity.o_2
import androidx.compose.ui.platform.c2_2
import androidx.compose.ui.platform.d3_2
import androidx.compose.ui.platform.n1_2
import b1.k4_2
import b1.z1_2
import d1.b3_2
import d1.v0_2
import g2.c0_2
import nj.p_2
import o2.v_2
import app.billing.model.AugmentedSkuDetails
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import composebridge.call
import com.veldavia.chatbotapp.R
import oj.b0_2
import oj.m_2
import app.theme.AppColorSet
import app.theme.AppColors
import app.upgrade.ui.IconTextLabel
import app.upgrade.ui.SubscriptionCard
import s0.l1_2
import s0.s1_2
import s0.x0_2
import t1.s_2
import t1.t_2
import t2.r_2
import t2.z_2
import u5.n_2

/**
 * Stores the screen inputs as public fields and renders them whenever i0 runs. It passes 2 to m_2
 * and implements p_2 with three Any? type arguments. activity and hostActivity are separate
 * parameters of the same type, and only OpenPrivacyPolicy and OpenTermsOfService also receive
 * hostActivity.
 */
class UpgradePageContent(
    activity: UpgradeActivity,
    isLoading: d1.l1_2<Boolean>,
    weeklyPlan: b0_2<AugmentedSkuDetails>,
    monthlyPlan: b0_2<AugmentedSkuDetails>,
    yearlyPlan: b0_2<AugmentedSkuDetails>,
    showLifetime: Boolean,
    lifetimePlan: b0_2<AugmentedSkuDetails>,
    selectedPlanId: d1.l1_2<String>,
    hasFreeTrial: d1.l1_2<Boolean>,
    hostActivity: UpgradeActivity
) : m_2(2), p_2<Any?, Any?, Any?> {
    /**
     * Besides building the click actions, activity supplies the header, privacy and terms strings
     * through getString.
     */
    @JvmField
    val activity: UpgradeActivity = activity
    /**
     * The field is typed b3_2 while the parameter is a d1.l1_2, so the constructor accepts the
     * narrower type. i0 reads it only through unwrapBooleanValue, once per pass.
     */
    @JvmField
    val isLoading: b3_2<Boolean> = isLoading
    /**
     * Each plan holder is read through its a property, and a null there leaves out that plan's
     * card. The holder itself, not the unwrapped details, is what the matching Select*Plan action
     * receives.
     */
    @JvmField
    val weeklyPlan: b0_2<AugmentedSkuDetails> = weeklyPlan
    @JvmField
    val monthlyPlan: b0_2<AugmentedSkuDetails> = monthlyPlan
    @JvmField
    val yearlyPlan: b0_2<AugmentedSkuDetails> = yearlyPlan
    /**
     * This is a plain Boolean and not a state holder, so its value stays fixed for the life of
     * this object, while the other inputs can change between passes.
     */
    @JvmField
    val showLifetime: Boolean = showLifetime
    @JvmField
    val lifetimePlan: b0_2<AugmentedSkuDetails> = lifetimePlan
    /**
     * Its value is read once for each card that is drawn and compared to that card's sku. The
     * whole holder is also passed to LaunchPurchaseFlow.
     */
    @JvmField
    val selectedPlanId: b3_2<String> = selectedPlanId
    /**
     * Picks the purchase button label: true gives purchase_start_trial and false gives
     * purchase_continue.
     */
    @JvmField
    val hasFreeTrial: b3_2<Boolean> = hasFreeTrial
    @JvmField
    val hostActivity: UpgradeActivity = hostActivity

    /**
     * Renders the screen for composer o3 with flags o4 and returns bj.k_2.a on both paths. When o4
     * masked with 0xb equals 2 and composer.q() is true, only composer.u() runs and nothing is
     * built. For example, o4 = 6 gives 6 and 0xb = 2, so q() decides, while o4 = 3 gives 3 and
     * goes straight to building. An o3 that is not a d1.h_2, or an o4 that is not a Number, fails
     * its cast with ClassCastException.
     */
    override fun i0(o3: Any?, o4: Any?): Any? {
        val composer: d1.h_2 = o3 as d1.h_2
        if (((o4 as Number).toInt() and 0xb) == 2 && composer.q()) {
            composer.u()
        } else {
            // The controller comes from rememberSystemUiController and is one of the two inputs
            // checked by E() below.
            val systemUiController: SystemUiController = composer.call { rememberSystemUiController() }
            // The same s_2.g Long feeds both keys and the effect, so effectKey and colorKey wrap
            // the same Long but are separate s_2 objects.
            val transparent: Long = s_2.g
            val effectKey: s_2 = s_2(transparent)
            val colorKey: s_2 = s_2(transparent)
            composer.e(511388516)
            val controllerChanged: Boolean = composer.E(systemUiController)
            val keysChanged: Boolean = composer.E(colorKey) or controllerChanged
            // A new SystemBarsColorEffect is built only when E() reports a change for the
            // controller or the colour key, or when f() returned the d1.h_2.a_2.a marker.
            // Otherwise the object from f() is reused, and y() is called only on the rebuild path.
            var statusBarEffect: Any? = composer.f()
            if (keysChanged || statusBarEffect === d1.h_2.a_2.a) {
                statusBarEffect = SystemBarsColorEffect(systemUiController, transparent, null)
                composer.y(statusBarEffect)
            }
            composer.B()
            // The effect is passed to v0_2.e under effectKey. The cast to p_2 holds only if the
            // stored object implements p_2; otherwise this line throws ClassCastException.
            v0_2.e(effectKey, statusBarEffect as p_2<Any?, Any?, Any?>, composer)
            val modifierBase: o1.f_2 = o1.f_2.a_2.a
            val modifierFill: o1.f_2 = s1_2.e(modifierBase)
            val colorsLocal = AppColors.LocalAppColors
            // The outer box is sized through s1_2.e and takes its background from
            // AppColorSet.background, which is looked up through LocalAppColors.
            val fillModifier: o1.f_2 = ag.b_2.n(modifierFill, (composer.F(colorsLocal) as AppColorSet).background)
            composer.e(733328855)
            // The three local keys saved next (density, layout direction, view configuration) are
            // read again through F() for every nested box, row and column below.
            val boxMeasure: c0_2 = s0.k_2.c(o1.a_2.a_3.a, false, composer)
            composer.e(-1323940314)
            val localDensity = n1_2.e_4
            val density: c3.d_2 = composer.F(localDensity) as c3.d_2
            val localLayoutDirection = n1_2.k_3
            val layoutDirection: c3.m_2 = composer.F(localLayoutDirection) as c3.m_2
            val localViewConfiguration = n1_2.o_3
            val viewConfiguration: d3_2 = composer.F(localViewConfiguration) as d3_2
            val nodeFactory: i2.y_2.a = i2.g_2.a_2.b_4
            val boxContent: k1.a_2 = g2.s_2.a(fillModifier)
            // This guard repeats before every layout node. If s() is not a d1.d_2, oj.e0_2.a0()
            // runs and a NullPointerException is thrown, so nothing after it renders. Otherwise
            // k() chooses between l(nodeFactory) and x().
            if (composer.s() !is d1.d_2) {
                oj.e0_2.a0()
                throw NullPointerException()
            }
            composer.p()
            if (composer.k()) {
                composer.l(nodeFactory)
            } else {
                composer.x()
            }
            composer.r()
            // The four setters saved here are paired with their values for each node: ag.b_2.O
            // does it for the outer box, and ai.f_2.c does it for every nested node.
            val setMeasurePolicy: i2.g_2.a_2.c = i2.g_2.a_2.e_4
            ag.b_2.O(composer, boxMeasure, setMeasurePolicy)
            val setDensity: i2.g_2.a_2.a = i2.g_2.a_2.d_4
            ag.b_2.O(composer, density, setDensity)
            val setLayoutDirection: i2.g_2.a_2.b = i2.g_2.a_2.f_4
            ag.b_2.O(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration: i2.g_2.a_2.e = i2.g_2.a_2.g
            android.support.v4.media.g_2.k(0, boxContent, o_2.h(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
            val contentScale: g2.f_2 = g2.f_2.a_2.a
            val imageModifier: o1.f_2 = s1_2.e(modifierBase)
            // The header image is upgrade_header_image with null as the second argument. It is
            // sized by s1_2.e like the outer box and scaled with g2.f_2.a_2.a.
            n_2.a(
                R.drawable.upgrade_header_image,
                null,
                imageModifier,
                null,
                null,
                null,
                contentScale,
                0.0f,
                null,
                0,
                composer,
                1573296,
                952
            )
            val topEnd: o1.b_2 = o1.a_2.a_3.b
            // The close control starts from top-end alignment, then d0 and the padding below are
            // applied on top of it in that order.
            val alignedModifier: o1.f_2 = oj.k_2.d0(s0.j_2(topEnd, false, c2_2.a_5))
            val outerPadding: Float = 20f
            val horizontalPadding: Float = 15f
            val paddedModifier: o1.f_2 = oj.k_2.Z(alignedModifier, 0.0f, horizontalPadding, outerPadding, 0.0f, 9)
            val white: Long = s_2.d
            val cornerRadius: Float = 24f
            // Close control, aligned top-end with 15 and 20 padding. It has a white 2f outline
            // with corner radius 24, and FinishToHomeAction(activity) is attached through
            // o0.s_2.d.
            val boxModifier: o1.f_2 = o0.s_2.d(o0.p_2.a(paddedModifier, 2f, white, y0.f_2.a(cornerRadius)), FinishToHomeAction(activity))
            val center: o1.b_2 = o1.a_2.a_3.d
            composer.e(733328855)
            val closeMeasure: c0_2 = s0.k_2.c(center, false, composer)
            composer.e(-1323940314)
            val closeDensity: c3.d_2 = composer.F(localDensity) as c3.d_2
            val closeLayoutDirection: c3.m_2 = composer.F(localLayoutDirection) as c3.m_2
            val closeViewConfiguration: d3_2 = composer.F(localViewConfiguration) as d3_2
            val closeContent: k1.a_2 = g2.s_2.a(boxModifier)
            if (composer.s() !is d1.d_2) {
                oj.e0_2.a0()
                throw NullPointerException()
            }
            composer.p()
            if (composer.k()) {
                composer.l(nodeFactory)
            } else {
                composer.x()
            }
            // From here on columnComposer is the same object as composer under another name, and
            // every later call goes through it.
            val columnComposer: d1.h_2 = composer
            android.support.v4.media.g_2.k(0, closeContent, ai.f_2.c(composer, composer, closeMeasure, setMeasurePolicy, composer, closeDensity, setDensity, columnComposer, closeLayoutDirection, setLayoutDirection, composer, closeViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
            // The title is loaded through ag.m_2.Q at size t(12) in maple_mono_regular. It is
            // drawn white with z2.h_2(3) and padded by contentPadding (12) on all four sides
            // through Y.
            val titleText: String = ag.m_2.Q(R.string.upgrade_title, composer)
            val titleSize: Long = ag.m_2.t(12)
            val titleFonts = arrayOf(oj.e0_2.b(R.font.maple_mono_regular, z_2.c, 12))
            val titleFontFamily: r_2 = r_2(titleFonts.asList())
            val titleTextStyle: v_2 = v_2(white, titleSize, null, null, titleFontFamily, 0L, null, z2.h_2(3), 0L, 4177884)
            val contentPadding: Float = 12f
            k4_2.b(titleText, oj.k_2.Y(modifierBase, contentPadding, contentPadding, contentPadding, contentPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, columnComposer, 0, 0, 65532)
            columnComposer.B()
            columnComposer.D()
            columnComposer.B()
            columnComposer.B()
            columnComposer.e(720004626)
            // Only the z1_2.a call depends on isLoading. The e(720004626) and B() around it run
            // either way, so the call sequence outside the if is the same for true and false.
            if (UpgradeActivity.UpgradeContent.unwrapBooleanValue(isLoading)) {
                z1_2.a(null, 0L, 0.0f, 0L, 0, columnComposer, 0, 31)
            }
            columnComposer.B()
            // The main column is built over d0 of modifierBase sized by s1_2.e, and it is arranged
            // with s0.e_2.c and o1.a_2.a_3.k.
            val scrollModifier: o1.f_2 = s1_2.e(oj.k_2.d0(modifierBase))
            columnComposer.e(-483455358)
            val top: s0.e_2.j = s0.e_2.c
            val start: o1.b_2.a_2 = o1.a_2.a_3.k
            val columnMeasure: c0_2 = s0.s_2.a(top, start, columnComposer)
            columnComposer.e(-1323940314)
            val columnDensity: c3.d_2 = columnComposer.F(localDensity) as c3.d_2
            val columnLayoutDirection: c3.m_2 = columnComposer.F(localLayoutDirection) as c3.m_2
            val columnViewConfiguration: d3_2 = columnComposer.F(localViewConfiguration) as d3_2
            val columnContent: k1.a_2 = g2.s_2.a(scrollModifier)
            if (columnComposer.s() !is d1.d_2) {
                oj.e0_2.a0()
                throw NullPointerException()
            }
            columnComposer.p()
            if (columnComposer.k()) {
                columnComposer.l(nodeFactory)
            } else {
                columnComposer.x()
            }
            android.support.v4.media.g_2.k(0, columnContent, ai.f_2.c(columnComposer, columnComposer, columnMeasure, setMeasurePolicy, columnComposer, columnDensity, setDensity, columnComposer, columnLayoutDirection, setLayoutDirection, columnComposer, columnViewConfiguration, setViewConfiguration, columnComposer), columnComposer, 2058660585)
            // The back icon is ic_upgrade_close, sized 32f through s1_2.h and padded 15 in the
            // first two Z slots. Its background comes from the theme surface colour combined with
            // 0.85f, in shape y0.f_2.a. It uses the same FinishToHomeAction(activity) class as the
            // close control.
            val backIcon: w1.c_2 = l2.b_2.a(R.drawable.ic_upgrade_close, columnComposer)
            val backButtonModifier: o1.f_2 = o0.s_2.d(ag.b_2.m(s1_2.h(oj.k_2.Z(modifierBase, horizontalPadding, horizontalPadding, 0.0f, 0.0f, 12), 32f), s_2.a((columnComposer.F(colorsLocal) as AppColorSet).surface.a(), 0.85f), y0.f_2.a), FinishToHomeAction(activity))
            val backButtonContentScale: g2.f_2.a_2.d = g2.f_2.a_2.d
            val filter: ColorFilter
            // On API 29 and up, the tint is built through t1.l_2.a.a. Older versions build a
            // PorterDuffColorFilter, whose constructor takes an Int colour and a PorterDuff.Mode,
            // supplied here by ve.b_2.D and t1.a_2.b. Both branches are fed white and 5.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = t1.l_2.a.a(white, 5)
            } else {
                filter = PorterDuffColorFilter(ve.b_2.D(white), t1.a_2.b(5))
            }
            // The chosen filter is wrapped in t_2 before being passed along with the icon and its
            // modifier.
            o0.n1_2.a(
                backIcon,
                null,
                backButtonModifier,
                null,
                backButtonContentScale,
                0.0f,
                t_2(filter),
                columnComposer,
                1597496,
                40
            )
            // A weight that is not greater than zero throws IllegalArgumentException with the
            // message "invalid weight <w>; must be greater than zero". Here w is 1.0f, so the
            // check passes.
            if ((if (1.0f > 0.0) 1 else 0) == 0) {
                val message: String = StringBuilder().append("invalid weight ").append(1.0f)
                    .append("; must be greater than zero").toString()
                throw IllegalArgumentException(message)
            }
            val weightModifier: x0_2 = x0_2(1.0f, true, c2_2.a_5)
            modifierBase.k0(weightModifier)
            // The x0_2(1.0f, true, ...) element goes to ag.b_2.h before the header text, so it
            // sits between the back icon and the header in the column.
            ag.b_2.h(weightModifier, columnComposer, 0)
            // Unlike the title, the header text comes from activity.getString rather than
            // ag.m_2.Q.
            val headerTitle: String = activity.getString(R.string.upgrade_header_title)
            val headerFontSize: Long = ag.m_2.t(24)
            val semiBold: z_2 = z_2.e
            val headerFonts = arrayOf(oj.e0_2.b(R.font.maple_mono_light, semiBold, 12))
            val headerFontFamily: r_2 = r_2(headerFonts.asList())
            // The header uses size t(24) with semiBold in maple_mono_light. The purchase button
            // reuses the same font and weight setup at size 14.
            val headerTextStyle: v_2 = v_2(white, headerFontSize, semiBold, null, headerFontFamily, 0L, null, z2.h_2(3), 0L, 4177880)
            val headerModifier: o1.f_2 = s1_2.f(oj.k_2.W(modifierBase, outerPadding, contentPadding))
            k4_2.b(headerTitle, headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerTextStyle, columnComposer, 48, 0, 65532)
            // Three feature labels are always shown, in resource order 1, 2 and 3, with no
            // condition on any input.
            IconTextLabel(0, columnComposer, ag.m_2.Q(R.string.upgrade_feature_1, columnComposer))
            IconTextLabel(0, columnComposer, ag.m_2.Q(R.string.upgrade_feature_2, columnComposer))
            IconTextLabel(0, columnComposer, ag.m_2.Q(R.string.upgrade_feature_3, columnComposer))
            // The plans sit in a nested column with s0.e_2.g(4f) spacing between cards. It shares
            // the header's W(outerPadding, contentPadding) padding.
            val planListModifier: o1.f_2 = s1_2.f(oj.k_2.W(modifierBase, outerPadding, contentPadding))
            val planSpacing: s0.e_2.h_2 = s0.e_2.g(4f)
            columnComposer.e(-483455358)
            val planMeasure: c0_2 = s0.s_2.a(planSpacing, start, columnComposer)
            columnComposer.e(-1323940314)
            val planDensity: c3.d_2 = columnComposer.F(localDensity) as c3.d_2
            val planLayoutDirection: c3.m_2 = columnComposer.F(localLayoutDirection) as c3.m_2
            val planViewConfiguration: d3_2 = columnComposer.F(localViewConfiguration) as d3_2
            val planContent: k1.a_2 = g2.s_2.a(planListModifier)
            if (columnComposer.s() !is d1.d_2) {
                oj.e0_2.a0()
                throw NullPointerException()
            }
            columnComposer.p()
            if (columnComposer.k()) {
                columnComposer.l(nodeFactory)
            } else {
                columnComposer.x()
            }
            planContent.I(ai.f_2.c(columnComposer, columnComposer, planMeasure, setMeasurePolicy, columnComposer, planDensity, setDensity, columnComposer, planLayoutDirection, setLayoutDirection, columnComposer, planViewConfiguration, setViewConfiguration, columnComposer), columnComposer, 0)
            columnComposer.e(2058660585)
            columnComposer.e(1298709497)
            // Plan cards are added in a fixed order: weekly, monthly, yearly, lifetime. Each card
            // has its own group key, so a missing plan drops only its own card.
            val weekPlan: AugmentedSkuDetails? = weeklyPlan.a
            if (weekPlan != null) {
                val planTitle: String = ag.m_2.Q(R.string.plan_weekly_title, columnComposer)
                val planSubtitle: String = ag.m_2.Q(R.string.plan_weekly_subtitle, columnComposer)
                val planBadge: String = ag.m_2.Q(R.string.plan_weekly_badge, columnComposer)
                // A card counts as selected when selectedPlanId holds exactly that plan's sku. The
                // !! on the second read of weeklyPlan.a relies on it still being non-null after
                // the check above.
                val selectedId: String = selectedPlanId.value
                // For example, if selectedPlanId holds the weekly sku, this card gets true and the
                // others compare false. Kotlin == on String compares content, so if two plans
                // shared one sku, both cards would show as selected.
                SubscriptionCard(weekPlan, planTitle, planSubtitle, false, false, selectedId == weeklyPlan.a!!.sku, planBadge, SelectWeeklyPlan(activity, weeklyPlan), columnComposer, 27648, 0)
            }
            columnComposer.B()
            columnComposer.e(1298710328)
            val monthPlan: AugmentedSkuDetails? = monthlyPlan.a
            if (monthPlan != null) {
                val monthPlanTitle: String = ag.m_2.Q(R.string.plan_monthly_title, columnComposer)
                val monthPlanSubtitle: String = ag.m_2.Q(R.string.plan_monthly_subtitle, columnComposer)
                val monthPlanBadge: String = ag.m_2.Q(R.string.plan_monthly_badge, columnComposer)
                val selectedId: String = selectedPlanId.value
                // Only the monthly card passes true as the fourth SubscriptionCard argument.
                SubscriptionCard(monthPlan, monthPlanTitle, monthPlanSubtitle, true, false, selectedId == monthlyPlan.a!!.sku, monthPlanBadge, SelectMonthlyPlan(activity, monthlyPlan), columnComposer, 27648, 0)
            }
            columnComposer.B()
            columnComposer.e(1298711165)
            val yearPlanDetails: AugmentedSkuDetails? = yearlyPlan.a
            // Yearly is offered only while the lifetime package is not shown. Only this card passes
            // true as the fifth SubscriptionCard argument.
            if (yearPlanDetails != null && !showLifetime) {
                val yearTitle: String = ag.m_2.Q(R.string.plan_yearly_title, columnComposer)
                val yearSubtitle: String = ag.m_2.Q(R.string.plan_yearly_subtitle, columnComposer)
                val yearBadge: String = ag.m_2.Q(R.string.plan_yearly_badge, columnComposer)
                val selectedId: String = selectedPlanId.value
                SubscriptionCard(yearPlanDetails, yearTitle, yearSubtitle, false, true, selectedId == yearlyPlan.a!!.sku, yearBadge, SelectYearlyPlan(activity, yearlyPlan), columnComposer, 27648, 0)
            }
            columnComposer.B()
            columnComposer.e(130553528)
            // Edge case: with showLifetime true and lifetimePlan.a null, neither the yearly card
            // nor the lifetime card is drawn, which leaves at most the weekly and monthly cards.
            val lifetimePlanDetails: AugmentedSkuDetails? = lifetimePlan.a
            // The lifetime card is the reverse of yearly: shown only when showLifetime is true. So
            // at most one of the two ever appears.
            if (lifetimePlanDetails != null && showLifetime) {
                val lifetimeTitle: String = ag.m_2.Q(R.string.plan_lifetime_title, columnComposer)
                val lifetimeSubtitle: String = ag.m_2.Q(R.string.plan_lifetime_subtitle, columnComposer)
                val selectedId: String = selectedPlanId.value
                // No badge string is loaded for the lifetime card; an empty string is passed instead.
                SubscriptionCard(lifetimePlanDetails, lifetimeTitle, lifetimeSubtitle, false, false, selectedId == lifetimePlan.a!!.sku, "", SelectLifetimePlan(activity, lifetimePlan), columnComposer, 1600512, 0)
            }
            columnComposer.B()
            columnComposer.B()
            columnComposer.D()
            columnComposer.B()
            columnComposer.B()
            // The purchase button is padded 12 through V, filled with the e() colour of the b1.o_2
            // read from b1.p_2.a_5, and given corner radius 24. LaunchPurchaseFlow receives the
            // selectedPlanId holder itself rather than the string the cards compared.
            val purchaseButtonModifier: o1.f_2 = o0.s_2.d(ag.b_2.m(s1_2.f(oj.k_2.V(modifierBase, contentPadding)), (columnComposer.F(b1.p_2.a_5) as b1.o_2).e(), y0.f_2.a(cornerRadius)), LaunchPurchaseFlow(activity, selectedPlanId))
            columnComposer.e(733328855)
            val purchaseButtonMeasure: c0_2 = s0.k_2.c(center, false, columnComposer)
            columnComposer.e(-1323940314)
            val purchaseButtonDensity: c3.d_2 = columnComposer.F(localDensity) as c3.d_2
            val purchaseButtonLayoutDirection: c3.m_2 = columnComposer.F(localLayoutDirection) as c3.m_2
            val purchaseButtonViewConfiguration: d3_2 = columnComposer.F(localViewConfiguration) as d3_2
            val purchaseButtonContent: k1.a_2 = g2.s_2.a(purchaseButtonModifier)
            if (columnComposer.s() !is d1.d_2) {
                oj.e0_2.a0()
                throw NullPointerException()
            }
            columnComposer.p()
            if (columnComposer.k()) {
                columnComposer.l(nodeFactory)
            } else {
                columnComposer.x()
            }
            purchaseButtonContent.I(ai.f_2.c(columnComposer, columnComposer, purchaseButtonMeasure, setMeasurePolicy, columnComposer, purchaseButtonDensity, setDensity, columnComposer, purchaseButtonLayoutDirection, setLayoutDirection, columnComposer, purchaseButtonViewConfiguration, setViewConfiguration, columnComposer), columnComposer, 0)
            columnComposer.e(2058660585)
            val purchaseButtonTextResId: Int
            // The label switches between two string resources on hasFreeTrial. Each branch
            // opens a different group key, and both are closed by the single B() after the lookup.
            if (UpgradeActivity.UpgradeContent.unwrapBooleanValue(hasFreeTrial)) {
                columnComposer.e(1298713650)
                purchaseButtonTextResId = R.string.purchase_start_trial
            } else {
                columnComposer.e(1298713702)
                purchaseButtonTextResId = R.string.purchase_continue
            }
            val purchaseButtonText: String = ag.m_2.Q(purchaseButtonTextResId, columnComposer)
            columnComposer.B()
            // The label is size t(14) and padded through X(0.0f, 14f, 1) inside the centred button
            // box.
            val purchaseButtonTextSize: Long = ag.m_2.t(14)
            val purchaseButtonFonts = arrayOf(oj.e0_2.b(R.font.maple_mono_light, semiBold, 12))
            val purchaseButtonFontFamily: r_2 = r_2(purchaseButtonFonts.asList())
            val purchaseButtonTextStyle: v_2 = v_2(white, purchaseButtonTextSize, semiBold, null, purchaseButtonFontFamily, 0L, null, z2.h_2(3), 0L, 4177880)
            k4_2.b(purchaseButtonText, oj.k_2.X(modifierBase, 0.0f, 14f, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, purchaseButtonTextStyle, columnComposer, 48, 0, 65532)
            columnComposer.B()
            columnComposer.D()
            columnComposer.B()
            columnComposer.B()
            val centerVertically: o1.b_2.b_3 = o1.a_2.a_3.i
            val centerHorizontally: s0.e_2.b = s0.e_2.e
            // The links row is built like the boxes above but measured by l1_2.a, using s0.e_2.e
            // for arrangement and o1.a_2.a_3.i for alignment.
            val termsRowModifier: o1.f_2 = oj.k_2.c0(s1_2.f(modifierBase))
            columnComposer.e(693286680)
            val termsRowMeasure: c0_2 = l1_2.a(centerHorizontally, centerVertically, columnComposer)
            columnComposer.e(-1323940314)
            val termsRowDensity: c3.d_2 = columnComposer.F(localDensity) as c3.d_2
            val termsRowLayoutDirection: c3.m_2 = columnComposer.F(localLayoutDirection) as c3.m_2
            val termsRowViewConfiguration: d3_2 = columnComposer.F(localViewConfiguration) as d3_2
            val termsRowContent: k1.a_2 = g2.s_2.a(termsRowModifier)
            if (columnComposer.s() !is d1.d_2) {
                oj.e0_2.a0()
                throw NullPointerException()
            }
            columnComposer.p()
            if (columnComposer.k()) {
                columnComposer.l(nodeFactory)
            } else {
                columnComposer.x()
            }
            android.support.v4.media.g_2.k(0, termsRowContent, ai.f_2.c(columnComposer, columnComposer, termsRowMeasure, setMeasurePolicy, columnComposer, termsRowDensity, setDensity, columnComposer, termsRowLayoutDirection, setLayoutDirection, columnComposer, termsRowViewConfiguration, setViewConfiguration, columnComposer), columnComposer, 2058660585)
            // Both link texts come from activity.getString and are drawn white at size 12 with
            // normalWeight and no font family. The word between them is the literal "and", not a
            // string resource.
            val privacyText: String = activity.getString(R.string.upgrade_privacy)
            val privacyTextSize: Long = ag.m_2.t(12)
            val normalWeight: z_2 = z_2.b
            val privacyTextStyle: v_2 = v_2(white, privacyTextSize, normalWeight, null, null, 0L, null, z2.h_2(3), 0L, 4177912)
            // Only the privacy link carries outerPadding (20) in the first Z slot.
            // OpenPrivacyPolicy and OpenTermsOfService each receive both activity and
            // hostActivity.
            val privacyModifier: o1.f_2 = oj.k_2.Z(o0.s_2.d(modifierBase, OpenPrivacyPolicy(activity, hostActivity)), outerPadding, 0.0f, 0.0f, 0.0f, 14)
            val underline: z2.i_2 = z2.i_2.c
            k4_2.b(privacyText, privacyModifier, 0L, 0L, null, null, null, 0L, underline, null, 0L, 0, false, 0, 0, null, privacyTextStyle, columnComposer, 100663296, 0, 65276)
            val andTextSize: Long = ag.m_2.t(12)
            val andTextStyle: v_2 = v_2(white, andTextSize, normalWeight, null, null, 0L, null, z2.h_2(3), 0L, 4177912)
            val andSpacing: Float = 5f
            // The literal "and" gets andSpacing (5f) in the first and third Z slots, which
            // separates it from both links.
            k4_2.b("and", oj.k_2.Z(modifierBase, andSpacing, 0.0f, andSpacing, 0.0f, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, andTextStyle, columnComposer, 54, 0, 65532)
            val termsText: String = activity.getString(R.string.upgrade_terms)
            val termsTextSize: Long = ag.m_2.t(12)
            val termsTextStyle: v_2 = v_2(white, termsTextSize, normalWeight, null, null, 0L, null, z2.h_2(3), 0L, 4177912)
            val termsModifier: o1.f_2 = o0.s_2.d(modifierBase, OpenTermsOfService(activity, hostActivity))
            k4_2.b(termsText, termsModifier, 0L, 0L, null, null, null, 0L, underline, null, 0L, 0, false, 0, 0, null, termsTextStyle, columnComposer, 100663296, 0, 65276)
            columnComposer.B()
            columnComposer.D()
            columnComposer.B()
            columnComposer.B()
            // After the links row, ag.b_2.h is called again, this time with s1_2.g(modifierBase,
            // 20) and 6 as its last argument.
            ag.b_2.h(s1_2.g(modifierBase, outerPadding), columnComposer, 6)
            columnComposer.B()
            columnComposer.D()
            columnComposer.B()
            columnComposer.B()
            columnComposer.B()
            columnComposer.D()
            columnComposer.B()
            columnComposer.B()
        }
        // Both the skip branch and the build branch end here with bj.k_2.a.
        return bj.k_2.a
    }
}
