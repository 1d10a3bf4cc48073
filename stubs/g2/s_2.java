// Hand-on name for Compose UI's materializerOf (obfuscated g2.s_2.a). Called from Java on purpose: the JVM method
// LayoutKt.materializerOf is the binary-compatible one that pre-1.5 compiled layouts call (it also hands the node
// its composition locals); Kotlin source only reaches modifierMaterializerOf under that name.
package g2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

public final class s_2 {
    private s_2() {
    }

    public static ComposableLambda a(Modifier modifier) {
        return (ComposableLambda) (Object) LayoutKt.materializerOf(modifier);
    }
}
