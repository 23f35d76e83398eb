/*
 * Exception holding only a message, with no cause attached.
 */
package app.web

class MessageException(override val message: String) : Exception(message)
