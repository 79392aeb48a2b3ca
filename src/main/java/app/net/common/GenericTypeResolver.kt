/*
 * Resolves the class given as the single type argument when a class extends or implements a
 * generic type, by reading declared generic supertypes through reflection. The public entry checks
 * the pair first. It then sends interfaces to a search that climbs the class chain to the class
 * declaring a matching interface, and sends classes to a walk that stops at the direct subclass. A
 * type variable found as the argument ends as null.
 */
package app.net.common

import java.lang.reflect.ParameterizedType

/**
 * 获取泛型类型的类型信息
 */
object GenericTypeResolver {

    /**
     * Reads the first type argument from the generic superclass of the class that directly extends
     * superclass. For B extending A extending Base<String>, the loop stops at A and returns
     * String. If the chain never reaches superclass directly, the result is null.
     */
    private fun getSuperclassTypeArgument(subclass: Class<*>,
            superclass: Class<*>): Class<*>? {
        var currentClass: Class<*> = subclass
        var foundSuperClass: Boolean = false
        // walk up until currentClass is the direct subclass of superclass
        while (superclass.isAssignableFrom(currentClass.superclass)) {
            if (superclass == currentClass.superclass) {
                foundSuperClass = true
                break
            }
            currentClass = currentClass.superclass
        }
        if (foundSuperClass == false) {
            return null
        }
        // A raw supertype is not a ParameterizedType, so the cast gives null and the result is
        // null too.
        val superClass = currentClass.genericSuperclass as? ParameterizedType
        return if (superClass?.actualTypeArguments == null || superClass.actualTypeArguments.size
                < 1) {
            null
        } else superClass.actualTypeArguments[0] as? Class<*>
    }

    /**
     * Climbs the class chain from subclass until some class directly lists an interface assignable
     * to superclass, then resolves the argument from that class's own declarations. An interface
     * inherited only through a superclass is therefore found on that superclass.
     */
    private fun findInterfaceTypeArgument(subclass: Class<*>?,
            superclass: Class<*>): Class<*>? {
        var current: Class<*>? = subclass
        var foundSuperClass: Boolean = false
        while ((current != null) && (foundSuperClass == false)) {
            // Once the chain reaches a class that does not implement superclass, no higher class
            // can implement it either, so the search stops.
            if (superclass.isAssignableFrom(current) == false) {
                return null
            }
            var i = 0
            while (i < current.interfaces.size && foundSuperClass == false) {
                if (superclass.isAssignableFrom(current.interfaces[i])) {
                    foundSuperClass = true
                }
                ++i
            }
            if (foundSuperClass == false) {
                current = current.getSuperclass()
            }
        }
        return if (foundSuperClass) {
            getInterfaceTypeArgument(current!!, superclass)
        } else null
    }

    /**
     * Pairs each declared interface with its generic form at the same index. An exact match gives
     * its first type argument, and an interface that only extends superclass is searched
     * recursively. If that sub-interface passes its own type variable up, the argument is not a
     * Class and the result is null.
     */
    private fun getInterfaceTypeArgument(subclass: Class<*>,
            superclass: Class<*>): Class<*>? {
        for (i in 0 until subclass.interfaces.size) {
            if (i >= subclass.genericInterfaces.size) {
                return null
            }
            if (superclass == subclass.interfaces[i]) {
                // A raw match is skipped, and the loop goes on to the next interface.
                if (subclass.genericInterfaces[i] is ParameterizedType) {
                    val ptype = subclass.genericInterfaces[i] as ParameterizedType
                    if (ptype.actualTypeArguments.size < 1) {
                        return null
                    }
                    return if (ptype.actualTypeArguments[0] is ParameterizedType) ptype.actualTypeArguments[0].javaClass else ptype.actualTypeArguments[0] as? Class<*>
                }
            } else if (superclass.isAssignableFrom(subclass.interfaces[i])) {
                return getInterfaceTypeArgument(subclass.interfaces[i],
                        superclass)
            }
        }
        return null
    }

    fun resolveTypeArgument(subclass: Class<*>?,
            superclass: Class<*>?): Class<*>? {
        // Only the first type argument is ever read, so a superclass with no type parameter or
        // with several is rejected along with nulls and unrelated pairs.
        if ((subclass == null) || (superclass == null) ||
                superclass.getTypeParameters().size != 1 ||
                superclass.isAssignableFrom(subclass) == false ||
                superclass.isPrimitive || superclass.isArray || superclass.isEnum ||
                superclass.isAnnotation) {
            return null
        }
        return if (superclass.isInterface) {
            findInterfaceTypeArgument(subclass, superclass)
        } else {
            getSuperclassTypeArgument(subclass, superclass)
        }
    }
}
