// Hand-on name for Kotlin's Function2 under its R8-obfuscated name (nj.p_2, invoke renamed i0): implementing i0
// makes the object a real Function2.
package nj

interface p_2<P1, P2, R> : Function2<P1, P2, R> {
    fun i0(p1: P1, p2: P2): R
    override fun invoke(p1: P1, p2: P2): R = i0(p1, p2)
}
