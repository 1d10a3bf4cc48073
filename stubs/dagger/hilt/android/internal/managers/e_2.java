// Hand-on name for Hilt's ComponentSupplier (obfuscated e_2).
package dagger.hilt.android.internal.managers;

public interface e_2 extends ComponentSupplier {
}
