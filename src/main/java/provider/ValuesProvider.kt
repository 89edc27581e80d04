/*
 * Lets one set of values be named for the API and for the user, and looked up again from a label.
 */
package provider

/**
 * Names of a set of values: the string sent to the API, the label shown to the user, and the
 * values keyed by their label.
 */
abstract class ValuesProvider<T> {
    abstract fun getApiName(type: T): String

    abstract fun getDisplayName(type: T): String

    abstract fun getLabelMap(): Map<String, T>
}
