// Stand-in for CameraX's CaptureBundles (CameraX is not on Maven Central) under the name the decompiled glue in
// app/dispatch uses: createDefault = a bundle of one stage with no extra options; BundleImpl.stages = its stages.
package app.dispatch;

import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.e_2;

import java.util.Collections;
import java.util.List;

import androidx.camera.core.impl.CaptureBundle;

public final class CaptureBundles {
    private CaptureBundles() {
    }

    public static CaptureBundle createDefault() {
        d_2 config = new d_2.a_2().d();
        return new BundleImpl(Collections.singletonList(new e_2() {
            @Override
            public int getId() {
                return 0;
            }

            @Override
            public d_2 a() {
                return config;
            }
        }));
    }

    public static final class BundleImpl implements CaptureBundle {
        public final List<e_2> stages;

        public BundleImpl(List<e_2> stages) {
            this.stages = stages;
        }
    }
}
