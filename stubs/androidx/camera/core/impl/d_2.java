// Stand-in for CameraX's CaptureConfig (CameraX is not on Maven Central) under the obfuscated names the decompiled
// glue uses: b = its implementation options, c = the template type; h = the rotation and i = the JPEG quality option.
// a_2 = its Builder: a = the surfaces (a(...) adds camera callbacks), b = the options (E = insert one), c(...) = add
// options, b(...) = add a camera callback, f = the tag bundle, d = build.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y.h_2;

public final class d_2 {
    public static final androidx.camera.core.impl.a_2 h = new androidx.camera.core.impl.a_2("camerax.core.captureConfig.rotation");
    public static final androidx.camera.core.impl.a_2 i = new androidx.camera.core.impl.a_2("camerax.core.captureConfig.jpegQuality");
    public final List<DeferrableSurface> a;
    public final Map<androidx.camera.core.impl.a_2, Object> b;
    public final int c;
    public final List<Object> d;
    public final Map<String, Object> e;

    d_2(List<DeferrableSurface> surfaces, Map<androidx.camera.core.impl.a_2, Object> options, int templateType, List<Object> callbacks, Map<String, Object> tags) {
        this.a = surfaces;
        this.b = options;
        this.c = templateType;
        this.d = callbacks;
        this.e = tags;
    }

    public static final class a_2 {
        public final Set<DeferrableSurface> a = new LinkedHashSet<>();
        public final Options b = new Options();
        public int c = -1;
        public final TagBundle f = new TagBundle();
        private final List<Object> callbacks = new ArrayList<>();

        public void a(Collection<?> cameraCaptureCallbacks) {
            callbacks.addAll(cameraCaptureCallbacks);
        }

        public void b(h_2 cameraCaptureCallback) {
            callbacks.add(cameraCaptureCallback);
        }

        public void c(Map<androidx.camera.core.impl.a_2, Object> options) {
            b.putAll(options);
        }

        public d_2 d() {
            return new d_2(new ArrayList<>(a), new HashMap<>(b), c, new ArrayList<>(callbacks), new HashMap<>(f.a));
        }

        public static final class Options extends HashMap<androidx.camera.core.impl.a_2, Object> {
            public void E(androidx.camera.core.impl.a_2 option, Object value) {
                put(option, value);
            }
        }

        public static final class TagBundle {
            public final Map<String, Object> a = new HashMap<>();
        }
    }
}
