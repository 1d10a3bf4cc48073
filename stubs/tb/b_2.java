// Stand-in for an ExoPlayer class under the obfuscated name tb.b_2 the decompiled glue names before a lost body.
package tb;

public abstract class b_2 {
}
