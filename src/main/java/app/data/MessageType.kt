/*
 * Tags a MessageEntity as either RECEIVED or SENT.
 */
package app.data

enum class MessageType {
    RECEIVED,
    SENT
}
