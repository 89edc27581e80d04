package app.weed

import provider.ValuesProvider

/**
 * Weed growth stages, keyed by stage key.
 */
abstract class BaseLabelProvider : ValuesProvider<String>()
