// Stand-in for a Room statement class under the obfuscated name d5.o_2 the decompiled glue uses (the glue only names
// it before its lost body).
package d5;

public abstract class o_2 {
}
