// Hand-on for AndroidComposeView's private hover-exit members under the obfuscated names the decompiled glue uses
// (Compose keeps them private, so they are reached by reflection; javac cannot read AndroidComposeView's class file,
// so the view is taken as a View): J0 = systemPropertiesClass, D0 = set hoverExitReceived, x0 = previousMotionEvent,
// H = sendMotionEvent.
package androidx.compose.ui.platform;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.AccessibleObject;

public final class ComposeViewMembers {
    private ComposeViewMembers() {
    }

    private static final String VIEW = "androidx.compose.ui.platform.AndroidComposeView";

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }

    public static Class<?> J0() {
        try {
            return (Class<?>) open(Class.forName(VIEW).getDeclaredField("systemPropertiesClass")).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void D0(View view, boolean hoverExitReceived) {
        try {
            open(Class.forName(VIEW).getDeclaredField("hoverExitReceived")).setBoolean(view, hoverExitReceived);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MotionEvent x0(View view) {
        try {
            return (MotionEvent) open(Class.forName(VIEW).getDeclaredField("previousMotionEvent")).get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void H(View view, MotionEvent event) {
        try {
            open(Class.forName(VIEW).getDeclaredMethod("sendMotionEvent-8iAsVTc", MotionEvent.class)).invoke(view, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
