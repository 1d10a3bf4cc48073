// Stand-in for datatransport's Priority under the invented name the decompiled glue in
// app/dispatch/TaggedAction.java uses.
package transport

enum class MetricCategory { DEFAULT, VERY_LOW, HIGHEST }
