/*
 * Turns Retrofit bodies to and from JSON through one Gson instance. Each converter looks up Gson's
 * adapter for the declared type once, when Retrofit asks for it. Any type adapter factories
 * registered on that Gson therefore apply to both directions.
 */
package com.bradevel.chuangzuoxiu.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads response bodies and writes @Body parameters as JSON with the app's Gson.
 */
class MyConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // body.use closes the response body after reading, also when fromJson throws. The adapter
        // reads straight from a character stream rather than from a string loaded first.
        return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.charStream()) } }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // The cast lets the typed adapter accept the value Retrofit passes for this parameter
        // type.
        return Converter<Any, RequestBody> { value ->
            @Suppress("UNCHECKED_CAST")
            (adapter as com.google.gson.TypeAdapter<Any>).toJson(value).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
