// Stand-in name for Hilt's GeneratedComponent marker.
package component;

public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
