package app.net.common

import i.d.b.b0.a_2
import i.d.b.f_2
import i.d.b.g_2
import i.d.b.o_2
import java.lang.reflect.Type

/**
 * Holder for shared converters; the init block throws, so only the companion object can be used.
 */
class GsonHelper {

    init {
        // 仅通过伴生对象使用，禁止实例化
        throw AssertionError()
    }

    companion object JsonConverter {

        const val FACTOR = 1.0

        /**
         * 获取Gson对象
         */
        private val gson: f_2 = buildGson(true, false)
        /**
         * Both shared instances are built once, when the companion is initialised; this one adds
         * the expose option.
         */
        private val exposeGson: f_2 = buildGson(true, true)

        /**
         * Returns a newly built instance on every call, unlike getGson, which returns the shared
         * one.
         */
        fun getDefaultGson(): f_2 {
            return buildGson(true, false)
        }

        /**
         * Each flag adds one extra builder call, and FACTOR is applied to every instance built
         * here.
         */
        private fun buildGson(serializeNull: Boolean, withExpose: Boolean): f_2 {
            val builder = g_2()

            if (serializeNull) {
                builder.n()
            }
            builder.y(FACTOR)
            builder.x()

            if (withExpose) {
                builder.i()
            }
            return builder.v().d()
        }

        fun getGson(): f_2 {
            return gson
        }

        /**
         * True picks the expose instance; false picks the shared default one.
         */
        fun selectGson(withExpose: Boolean): f_2 {
            return if (withExpose) exposeGson else getGson()
        }


        fun <V> fromJsonObject(json: o_2?, clazz: Class<V>?): V {
            return getGson().i(json, clazz)
        }

        fun <V> fromJson(jsonStr: String?, clazz: Class<V>?): V {
            return getGson().n(jsonStr, clazz)
        }

        fun <V> fromJsonType(jsonStr: String?, typeToken: Type?): V {
            return getGson().o(jsonStr, typeToken)
        }

        /**
         * The output list keeps the order of the input array.
         */
        fun <T> fromJsonList(jsonStr: String?, c: Class<T>?): List<T> {
            // 先解析为 JSON 对象列表，再逐个转换为目标类型
            val collectionType: Type = object : a_2<List<o_2?>?>() {}.h()
            // Parsing and conversion use newly constructed f_2 instances, not the shared
            // configured ones.
            val jsonObjects = f_2().o<List<o_2?>>(jsonStr, collectionType)
            val ts = ArrayList<T>()
            for (jsonObj in jsonObjects) {
                ts.add(f_2().i(jsonObj, c))
            }
            return ts
        }
        /**
         * Also uses a newly constructed f_2, so the settings from buildGson do not apply here.
         */
        fun  toJson2(`object`: Any?): String
        {
            return f_2().z(`object`)
        }

        fun toJsonWithExpose(`object`: Any?, withExpose: Boolean): String {
            if (withExpose) return exposeGson.z(`object`)
            return getGson().z(`object`)
        }

    }
}
