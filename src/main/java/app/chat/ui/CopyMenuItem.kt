package app.chat.ui

import com.veldavia.chatbotapp.R
import d1.*
import o1.*

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import b1.k4_2
import kotlin.jvm.internal.Lambda
import s0.n1_2
import app.theme.AppColors.LocalAppColors

/** Content of the Copy menu item: a label followed by a tinted icon. */
public class CopyMenuItem : Lambda<Unit>(3), Function3<n1_2, d1.h_2, Int, Unit> {
    companion object {
        @JvmField
        val INSTANCE = CopyMenuItem()
    }

    /**
     * The label and icon are skipped only when bit 4 of changed is set, bits 0 and 6 are clear
     * (for example 16 or 48) and q() is true.
     */
    override fun invoke(scope: n1_2, composer: d1.h_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.q()) {
            composer.u()
        } else {
            d1.e0_2.a_5

            val label = ag.m_2.Q(R.string.menu_copy, composer)
            val style = o2.v_2(
                composer.F(LocalAppColors).contentColor,
                0L, null, null, null, 0L, null, null, 0L, 4194302,
            )
            k4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)

            // This icon id and the label id are the only things that differ from the other two
            // dropdown items.
            val painter: w1.c_2 = l2.b_2.a(R.drawable.ic_copy, composer)
            val iconModifier: o1.f_2 = oj.k_2.Z(o1.f_2.a_2.a, 10f, 0.0f, 10f, 0.0f, 10)
            // The icon uses the same contentColor as the label. API 29 and later build the filter
            // with t1.l_2, older versions use PorterDuffColorFilter, and both pass mode 5.
            val tint = composer.F(LocalAppColors).contentColor
            // Tint the icon with the theme's content color.
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) t1.l_2.a.a(tint, 5)
            else PorterDuffColorFilter(ve.b_2.D(tint), t1.a_2.b(5))
            o0.n1_2.a(painter, null, iconModifier, null, g2.f_2.a_2.d, 0.0f, t1.t_2(filter), composer, 24632, 40)
        }

        return Unit
    }
}
