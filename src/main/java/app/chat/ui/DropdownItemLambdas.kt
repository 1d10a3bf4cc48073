package app.chat.ui

/** Composable lambdas for the dropdown menu items. */
public object DropdownItemLambdas {
    /**
     * Three distinct keys, one per item, each wrapping that item's shared INSTANCE.
     */
    @JvmField
    public var firstItemContent: k1.a_2 = k1.b_2.c(273810750, FirstDropdownItem.INSTANCE, false)

    @JvmField
    public var secondItemContent: k1.a_2 = k1.b_2.c(-1282969817, SecondDropdownItem.INSTANCE, false)

    @JvmField
    public var thirdItemContent: k1.a_2 = k1.b_2.c(-870063610, ThirdDropdownItem.INSTANCE, false)
}
