// Stand-in for a datatransport Function under the invented name the decompiled glue uses: Step.apply = one mapping.
package transform;

public final class Transforms {
    private Transforms() {
    }

    public interface Step {
        Object apply(Object input);
    }
}
