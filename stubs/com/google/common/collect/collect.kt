// Hand-on classes for Guava under the obfuscated names (com.google.common.collect) the decompiled glue in
// app/dispatch/TaggedAction.java uses: o0_2 = Ordering, u_2 = ImmutableList (b = its empty iterator, a_2 = its
// Builder: b = add, f = build), p0_2 = the list a build gives (RegularImmutableList; e = the empty one). Each hands on
// to Guava.
package com.google.common.collect

class o0_2<T>(private val ordering: Ordering<T>) : Ordering<T>() {
    override fun compare(left: T, right: T) = ordering.compare(left, right)
}

class p0_2<E>(private val list: ImmutableList<E>) : ForwardingList<E>() {
    override fun delegate(): List<E> = list

    companion object {
        @JvmField val e = p0_2<Any?>(ImmutableList.of())
    }
}

class u_2 {
    class a_2<E> {
        private val builder = ImmutableList.builder<E>()
        fun b(element: E) = apply { builder.add(element) }
        fun f() = p0_2(builder.build())
    }

    class b_2(iterator: UnmodifiableListIterator<Any?>) : ForwardingListIterator<Any?>() {
        private val iterator = iterator
        override fun delegate(): ListIterator<Any?> = iterator
    }

    companion object {
        @JvmField val b = b_2(ImmutableList.of<Any?>().listIterator())
    }
}
