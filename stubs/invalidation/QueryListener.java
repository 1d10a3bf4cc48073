// Stand-in for a Room query callback under the invented name the decompiled glue names before a lost body.
package invalidation;

public abstract class QueryListener {
}
