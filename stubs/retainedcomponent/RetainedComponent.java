// Stand-in name for Hilt's ActivityRetainedComponent.
package retainedcomponent;

public interface RetainedComponent {
}
