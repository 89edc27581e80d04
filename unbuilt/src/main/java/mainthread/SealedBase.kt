/*
 * Limits BaseDispatcher subclasses to those declared with this sealed class.
 */
package mainthread

import dispatch.BaseDispatcher

sealed class SealedBase() : BaseDispatcher()
