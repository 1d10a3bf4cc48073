// Hand-on class for Hilt's ApplicationComponentManager (obfuscated d_2): c() = generatedComponent().
package dagger.hilt.android.internal.managers;

public final class d_2 {
    private final ApplicationComponentManager manager;

    public d_2(e_2 supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    public Object c() {
        return manager.generatedComponent();
    }
}
