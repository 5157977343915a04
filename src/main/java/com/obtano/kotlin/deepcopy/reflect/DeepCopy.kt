/*
 * Copies a DeepCopyable data class by rebuilding it through its primary constructor, reading each
 * parameter's matching property and recursing into nested DeepCopyable values; any other value,
 * such as a list, is handed to the copy by reference.
 */
package com.obtano.kotlin.deepcopy.reflect

import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible

/**
 * 深克隆对象
 * @param this 实现可深克隆接口的类
 * @return : 实现可深克隆接口的类
 */
fun <T : DeepCopyable> T.deepCopy(): T {
    // Non-data classes come back as the same instance, so no copy is made for them.
    if (!this::class.isData) return this

    val clazz = this::class
    val constructor = clazz.primaryConstructor!!
    val fields = constructor.parameters
    val properties = clazz.declaredMemberProperties

    val paramToValue = fields.map { param ->
        param to properties
            .first { it.name == param.name }
            .let { field ->
                field.isAccessible = true
                val fieldValue = field.getter.call(this)
                if (fieldValue is DeepCopyable) {
                    fieldValue.deepCopy()
                } else {
                    fieldValue
                }
            }
    }.toMap()

    return constructor.callBy(paramToValue)
}
