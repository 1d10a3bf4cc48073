// Stand-in for ComponentActivity's activity-result registry (an anonymous class there) under the name the decompiled
// glue uses.
package androidx.activity;

public abstract class ComponentActivity$b extends androidx.activity.result.f_2 {
}
