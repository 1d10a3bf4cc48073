// Stand-in for datatransport's Priority under the invented name the decompiled glue in app/camera2 uses.
package metrics;

public enum MetricCategory {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
