// Stand-in for an R8-merged helper object that the singleton component hands to the billing manager; it
// carries nothing.
package support;

public final class ScopeHelpers {
}
