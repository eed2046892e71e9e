package com.bradevel.chuangzuoxiu.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lenient reading of the backend's answers: where a bean (an object) is expected, an empty array
 * or a string stands for "no value" and reads as null instead of failing the whole response.
 */
class MyTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        if (raw.isPrimitive || raw.isArray || raw.isEnum || raw.name.startsWith("java.") || raw.name.startsWith("kotlin.")) return null
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? = when (reader.peek()) {
                JsonToken.BEGIN_ARRAY, JsonToken.STRING -> {
                    reader.skipValue()
                    null
                }
                else -> delegate.read(reader)
            }
        }
    }
}
