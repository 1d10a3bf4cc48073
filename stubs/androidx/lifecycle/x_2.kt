// Hand-on class for androidx.lifecycle's MutableLiveData under its obfuscated name x_2: h = postValue, d = getValue.
package androidx.lifecycle

class x_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun h(value: T) = postValue(value)
    fun d(): T? = value
}
