// Stand-in name for Hilt's GeneratedComponentManager (an application that owns the generated component).
package component;

public interface ComponentOwner extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
