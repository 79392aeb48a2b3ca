package app.net.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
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

        const val VERSION = 1.0

        /**
         * 获取Gson对象
         */
        private val gson: Gson = buildGson(true, false)
        /**
         * Both shared instances are built once, when the companion is initialised; this one adds
         * the expose option.
         */
        private val exposeGson: Gson = buildGson(true, true)

        /**
         * Returns a newly built instance on every call, unlike getGson, which returns the shared
         * one.
         */
        fun getDefaultGson(): Gson {
            return buildGson(true, false)
        }

        /**
         * Each flag adds one extra builder call, and VERSION is applied to every instance built
         * here.
         */
        private fun buildGson(serializeNull: Boolean, withExpose: Boolean): Gson {
            val builder = GsonBuilder()

            if (serializeNull) {
                builder.serializeNulls()
            }
            builder.setVersion(VERSION)
            builder.setPrettyPrinting()

            if (withExpose) {
                builder.excludeFieldsWithoutExposeAnnotation()
            }
            return builder.setLenient().create()
        }

        fun getGson(): Gson {
            return gson
        }

        /**
         * True picks the expose instance; false picks the shared default one.
         */
        fun selectGson(withExpose: Boolean): Gson {
            return if (withExpose) exposeGson else getGson()
        }


        fun <V> fromJsonObject(json: JsonElement?, clazz: Class<V>?): V {
            return getGson().fromJson(json, clazz)
        }

        fun <V> fromJson(jsonStr: String?, clazz: Class<V>?): V {
            return getGson().fromJson(jsonStr, clazz)
        }

        fun <V> fromJsonType(jsonStr: String?, typeToken: Type?): V {
            return getGson().fromJson(jsonStr, typeToken)
        }

        /**
         * The output list keeps the order of the input array.
         */
        fun <T> fromJsonList(jsonStr: String?, c: Class<T>?): List<T> {
            // 先解析为 JSON 对象列表，再逐个转换为目标类型
            val collectionType: Type = object : TypeToken<List<JsonElement?>?>() {}.type
            // Parsing and conversion use newly constructed Gson instances, not the shared
            // configured ones.
            val jsonObjects = Gson().fromJson<List<JsonElement?>>(jsonStr, collectionType)
            val ts = ArrayList<T>()
            for (jsonObj in jsonObjects) {
                ts.add(Gson().fromJson(jsonObj, c))
            }
            return ts
        }
        /**
         * Also uses a newly constructed Gson, so the settings from buildGson do not apply here.
         */
        fun  toJson2(value: Any?): String
        {
            return Gson().toJson(value)
        }

        /** The shared instance's JSON (nulls included), as the requests send it. */
        fun toJson(value: Any?): String = toJsonWithExpose(value, false)

        fun toJsonWithExpose(value: Any?, withExpose: Boolean): String {
            if (withExpose) return exposeGson.toJson(value)
            return getGson().toJson(value)
        }

    }
}
