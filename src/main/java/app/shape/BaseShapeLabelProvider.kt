package app.shape

import provider.ValuesProvider

/**
 * Insect growth stages, keyed by stage key.
 */
abstract class BaseShapeLabelProvider : ValuesProvider<String>()
