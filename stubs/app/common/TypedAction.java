// Stand-in for an R8-merged class of Glide's media-store loading under the invented name
// app/imageload/ImageParserRegistry.java uses: which of the merged classes an instance is, is its kind
// (2 = Glide's FileService, package-private there).
package app.common;

public final class TypedAction {
    public final int kind;

    public TypedAction(int kind) {
        this.kind = kind;
    }
}
