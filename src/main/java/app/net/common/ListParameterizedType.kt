/*
 * Represents the reflective type List<clazz>, with no owner type, for APIs that take a
 * java.lang.reflect.Type describing a list of clazz.
 */
package app.net.common

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListParameterizedType(var clazz: Class<*>) : ParameterizedType {

    override fun getRawType(): Type {
        return List::class.java
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clazz)
    }
}
