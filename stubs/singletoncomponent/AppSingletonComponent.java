// Stand-in name for Hilt's SingletonComponent (with its FragmentGetContextFix entry point).
package singletoncomponent;

public interface AppSingletonComponent {
    java.util.Set<?> b();
}
