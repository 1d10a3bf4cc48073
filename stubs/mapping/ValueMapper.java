// Stand-in for an R8-merged Facebook SDK callback under the invented name the decompiled glue in app/camera2 uses: a
// FeatureManager callback (h = told whether its feature is enabled; kind 12 is the error-report feature).
package mapping;

public final class ValueMapper implements com.facebook.internal.k_2.a_2 {
    public final int kind;
    public boolean enabled;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void h(boolean enabled) {
        this.enabled = enabled;
    }
}
