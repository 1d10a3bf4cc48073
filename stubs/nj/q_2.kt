// Hand-on name for Kotlin's Function3 under its R8-obfuscated name (nj.q_2, invoke renamed I): implementing I makes
// the object a real Function3.
package nj

interface q_2<P1, P2, P3, R> : Function3<P1, P2, P3, R> {
    fun I(p1: P1, p2: P2, p3: P3): R
    override fun invoke(p1: P1, p2: P2, p3: P3): R = I(p1, p2, p3)
}
