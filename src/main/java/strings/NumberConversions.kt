package strings

/**
 * Parses this string as a decimal [Int] number or returns `null` if the string is not a valid representation of a number.
 */
public fun String.parseIntOrNull(): Int? {
    val length = this.length
    if (length == 0) return null

    var index = 0
    val firstChar = this[index]

    var isNegative = false
    // Digits are gathered as a negative number, because the negative range holds one more value;
    // the limit is -Int.MAX_VALUE, or Int.MIN_VALUE after '-'.
    var limit = -2147483647

    // A first character below '0' can only be a sign
    if (firstChar < '0') {
        // A lone sign is rejected, as is any other leading character below '0'.
        if (length == 1) return null
        index = 1
        if (firstChar == '-') {
            isNegative = true
            limit = Int.MIN_VALUE
        } else if (firstChar != '+') {
            return null
        }
    }

    var result = 0
    // A loose first bound; the exact limit / 10 is computed only once result drops below it.
    val limitForMaxRadix = -59652323 // limit for radix 36
    var limitBeforeMul = limitForMaxRadix

    while (index < length) {
        // Character.digit also accepts non-ASCII Unicode decimal digits.
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                limitBeforeMul = limit / 10
                if (result < limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }
        result *= 10
        // Subtracting digit would pass limit: for "2147483648", -2147483640 < -2147483647 + 8, so
        // null.
        if (result < limit + digit) {
            return null
        }
        result -= digit
        index++
    }
    return if (isNegative) result else -result
}

/**
 * Parses this string as a decimal [Long] number or returns `null` if the string is not a valid representation of a number.
 */
public fun String.parseLongOrNull(): Long? {
    val length = this.length
    if (length == 0) return null

    var index = 0
    val firstChar = this[index]

    var isNegative = false
    // Same negative-accumulation scheme as parseIntOrNull, with Long bounds.
    var limit = -9223372036854775807L

    // A first character below '0' can only be a sign
    if (firstChar < '0') {
        if (length == 1) return null
        index = 1
        if (firstChar == '-') {
            isNegative = true
            limit = Long.MIN_VALUE
        } else if (firstChar != '+') {
            return null
        }
    }

    var result: Long = 0
    val limitForMaxRadix = -256204778801521550L // limit for radix 36
    var limitBeforeMul: Long = limitForMaxRadix

    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                limitBeforeMul = limit / 10
                if (result < limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }
        result *= 10
        if (result < limit + digit) {
            return null
        }
        result -= digit
        index++
    }
    return if (isNegative) result else -result
}
