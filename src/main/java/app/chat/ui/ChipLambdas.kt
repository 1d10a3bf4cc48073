package app.chat.ui

/** Holder of the composable lambda instance built from [ChipLayoutLambda]. */
public object ChipLambdas {
    /**
     * Created once when ChipLambdas initializes, wrapping the shared ChipLayoutLambda.INSTANCE
     * under key -1095665041.
     */
    @JvmField
    public var chipLayoutContent: k1.a_2 = k1.b_2.c(-1095665041, ChipLayoutLambda.INSTANCE, false)
}
