// Stand-in for CameraX's Function (arch Function) under the invented name the decompiled glue uses.
package function;

public interface MapFunction {
    Object apply(Object input);
}
