// Stand-in name for javax.inject.Provider.
package inject;

public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
