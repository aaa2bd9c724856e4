package com.fq.haodanku.base.core

import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] where the class hierarchy of [owner] extends [base].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, base: Class<*>, index: Int): Class<T> {
    var clazz: Class<*> = owner.javaClass
    while (clazz.superclass != base) {
        clazz = clazz.superclass
    }
    return (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>
}
