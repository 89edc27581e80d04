/*
 * Helpers that run a block with non-null arguments only when every argument is non-null. Otherwise
 * they either return null or pass the original nullable values to a fallback block. Each extension
 * form forwards its receiver as the first argument to the top-level function of the same name.
 * @JvmName keeps each extension's JVM signature apart from its top-level overload.
 */
package app.livedata

fun <T1,T2,T3,R> letAllOrElse3(
        p1: T1?,
        p2: T2?,
        p3: T3?,
        block: (T1,T2,T3) -> R,
        elseBlock:(T1?,T2?,T3?) -> R): R? {
    return if (p1 != null && p2 != null && p3 != null) {
        block.invoke(p1, p2, p3)
    } else {
        // The fallback gets the raw values, so it can tell which one was null.
        elseBlock.invoke(p1, p2, p3)
    }
}

fun <T1, T2, R> letAllOrNull(p1: T1?, p2: T2?, block:(T1,T2) -> R): R? {
    return if (p1 != null && p2 != null) {
        block.invoke(p1, p2)
    } else {
        null
    }
}

fun <T1,T2,R> letAllOrElse2(
        p1: T1?,
        p2: T2?,
        block: (T1,T2) -> R,
        elseBlock:(T1?,T2?) -> R): R? {
    return if (p1 != null && p2 != null) {
        block.invoke(p1, p2)
    } else {
        elseBlock.invoke(p1, p2)
    }
}

fun <T1,R> letOrElse(
        p1: T1?,
        block: (T1) -> R,
        elseBlock:(T1?) -> R): R? {
    return if (p1 != null) {
        block.invoke(p1)
    } else {
        elseBlock.invoke(p1)
    }
}

@JvmName("letAllOrNullExtension")
fun <T1, T2, R> T1?.letAllOrNull(p2: T2?, block: (T1, T2) -> R): R? = letAllOrNull(this, p2, block)

@JvmName("letOrElseExtension")
fun <T1, R> T1?.letOrElse(block: (T1) -> R, elseBlock: (T1?) -> R): R? = letOrElse(this, block, elseBlock)

@JvmName("letAllOrElse2Extension")
fun <T1, T2, R> T1?.letAllOrElse2(p2: T2?, block: (T1, T2) -> R, elseBlock: (T1?, T2?) -> R): R? =
        letAllOrElse2(this, p2, block, elseBlock)
