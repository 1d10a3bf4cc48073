/*
 * Wraps CopyMenuItem, ShareMenuItem and DeleteMenuItem INSTANCEs with k1.b_2.c, each under its own
 * fixed Int key.
 */
package app.chat.ui

/** Composable lambdas for the dropdown menu items. */
public object DropdownItemLambdas {
    @JvmField
    public var copyItemContent: k1.a_2 = k1.b_2.c(273810750, CopyMenuItem.INSTANCE, false)

    @JvmField
    public var shareItemContent: k1.a_2 = k1.b_2.c(-1282969817, ShareMenuItem.INSTANCE, false)

    @JvmField
    public var deleteItemContent: k1.a_2 = k1.b_2.c(-870063610, DeleteMenuItem.INSTANCE, false)
}
