/*
 * Gives null-value failures their own type, still catchable as NullPointerException.
 */
package errors

class NullValueException(message: String) : NullPointerException(message)
