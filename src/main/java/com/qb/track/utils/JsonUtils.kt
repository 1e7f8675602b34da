/*
 * Converts between JSON text, org.json objects, HashMaps and Gson trees. Both configured Gson
 * instances write dates as "yyyy-MM-dd HH:mm:ss" and include null fields; gson serializes and
 * gsonAlt parses. Methods built on org.json print and swallow JSONException, while the Gson-based
 * ones let parse errors reach the caller.
 */
package com.qb.track.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

object JsonUtils {
    private var gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .serializeNulls()
        .create()

    private var gsonAlt: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .serializeNulls()
        .create()

    /***
     * 从json中获取具体某个字段值（type：Int-Double-Long-String）
     *
     * @param json json串
     * @param key 字段名
     */
    fun getJsonValue(json: String, key: String): Any? {
        var value: Any? = null

        try {
            val jsonObject = JSONObject(json)
            // opt gives null for a missing key, and malformed JSON also ends with null. The number
            // type returned is whatever org.json parsed.
            value = jsonObject.opt(key)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return value
    }

    //类转json并扩展字段
    fun toJsonWithParams(obj: Any?, params: HashMap<String, Any>): String {
        var jsonObject: JSONObject? = null

        try {
            // A fresh default Gson is used here, so null fields are dropped and the configured
            // date format does not apply. Params are put afterwards and overwrite same-named keys:
            // obj {"a":1} with a=2 yields {"a":2}.
            jsonObject = if (obj != null) JSONObject(Gson().toJson(obj)) else JSONObject()

            for ((key, value) in params) {
                jsonObject.put(key, value)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject!!.toString()
    }

    //Map转json
    fun mapToJson(params: HashMap<String, Any>): String {
        return toJsonWithParams(null, params)
    }

    //将json转换为HashMap
    fun jsonToMap(json: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()

        try {
            val jsonObject: JSONObject = JSONObject(json)

            for (key in jsonObject.keys()) {
                // Every value is flattened to its string form, so {"n":1,"o":{"x":2}} maps n to
                // "1" and o to "{\"x\":2}".
                val value = jsonObject.get(key).toString()

                map[key] = value
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return map
    }

    //json转obj
    fun <T> fromJsonWith(gson: Gson, json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    //json转obj
    fun <T> fromJsonTypeWith(gson: Gson, json: String, type: Type): T {
        return gson.fromJson<T>(json, type)
    }

    fun <T> parseJson(json: String, clazz: Class<T>): T {
        return fromJsonWith(gsonAlt, json, clazz)
    }

    fun <T> parseJsonType(json: String, type: Type): T {
        return fromJsonTypeWith(gsonAlt, json, type)
    }

    //列表转JSONArray，空列表返回null
    fun listToJsonArray(list: ArrayList<Any>): JSONArray? {
        var array: JSONArray? = null

        // An empty list yields null rather than an empty JSONArray.
        if (list.isNotEmpty()) {
            array = JSONArray()

            for (item in list) {
                array.put(item)
            }
        }

        return array
    }

    //obj转json，当类中含有实体类时，用该方法获取json串
    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }

    //obj转JsonArray，不是数组时返回null
    fun toJsonArray(objects: Any): JsonArray? {
        val element: JsonElement = gson.toJsonTree(objects)

        // Only lists and arrays serialize to a JSON array; any other object returns null.
        if (element.isJsonArray) {
            return element.asJsonArray
        }

        return null
    }

    //obj转JsonObject，不是对象时返回null
    fun toJsonObject(obj: Any): JsonObject? {
        val element: JsonElement = gson.toJsonTree(obj)

        if (element.isJsonObject) {
            return element.asJsonObject
        }

        return null
    }
}
