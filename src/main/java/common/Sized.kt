/*
 * Contract for anything that can report an element count.
 */
package common

public interface Sized {

    public fun size(): Int

}
