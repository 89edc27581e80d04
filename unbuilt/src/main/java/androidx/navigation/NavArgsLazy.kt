/*
 * Supplies navigation arguments as a Kotlin Lazy: the first read of value asks argumentProducer
 * for a Bundle, finds the Args class's static fromBundle method, caching it in methodMap, invokes
 * it and keeps the result in cachedArgs. Later reads return that cached object, and isInitialized
 * reports whether a read has happened yet.
 */
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Retrieves a [NavArgs] subclass via reflection by calling the static
 * `fromBundle(Bundle)` method on the Args class.
 */
class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: Function0<Bundle>
) : Lazy<Args> {

    /**
     * Null until value is first read; afterwards fromBundle is not called again for this instance.
     */
    private var cachedArgs: Args? = null

    override val value: Args
        get() {
            var args = cachedArgs
            if (args == null) {
                val argumentProducer = argumentProducer
                // The Bundle is taken only on the first read, so arguments changed afterwards are
                // never seen by this instance.
                val bundle = argumentProducer()
                // The map is keyed by class, so the reflective lookup runs once per Args class.
                val method = methodMap[navArgsClass]
                    ?: navArgsClass.java.getMethod("fromBundle", *methodSignature).also { method ->
                        methodMap[navArgsClass] = method
                    }
                // fromBundle is static, hence the null receiver.
                args = method.invoke(null, bundle) as Args
                cachedArgs = args
            }
            return args
        }

    override fun isInitialized(): Boolean {
        return cachedArgs != null
    }
}
