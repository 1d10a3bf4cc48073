// Stand-in for ExoPlayer's DecoderCounters (final there) under the obfuscated name the decompiled glue passes on.
package ua;

public class e_2 {
}
