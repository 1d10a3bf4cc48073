/*
 * Models the three outcomes of an image enhancement request: a server error code, a generic
 * failure, or success carrying the image URL. Each subclass writes its own toString, equals and
 * hashCode over its single value, so results compare by content.
 */
package app.message

sealed class EnhanceResult {
    class ErrorCode(val code: Int) : EnhanceResult() {
        override fun toString(): String {
            return "Error(code=$code)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorCode) return false
            if (code != other.code) return false
            return true
        }

        override fun hashCode(): Int {
            // The code itself is the hash, which matches equals comparing only code.
            return code
        }
    }

    class GenericError : EnhanceResult() {
        /**
         * Always set to the same text, so any two GenericError instances are equal and share one
         * hash code.
         */
        val message: String? = "Something wrong, try again later"
        override fun toString(): String {
            return "ErrorException(data=$message)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenericError) return false
            if (message != other.message) return false
            return true
        }

        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }
    }

    class Success(val imageUrl: String) : EnhanceResult() {
        override fun toString(): String {
            return "Success(imageUrl=$imageUrl)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (imageUrl != other.imageUrl) return false
            return true
        }

        override fun hashCode(): Int {
            return imageUrl.hashCode()
        }
    }
}
