// Hand-on class for an R8-merged static holder (obfuscated name oj.k_2): its members hand on to the real
// libraries they stand for: Room's CoroutinesRoom, and Compose's padding helpers.
package oj

object k_2 {
    // ---- Room (CoroutinesRoom) ----


    // ---- Compose (layout/padding helpers) ----

}
