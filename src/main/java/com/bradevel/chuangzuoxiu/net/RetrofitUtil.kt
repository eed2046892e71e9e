/*
 * Builds two Retrofit services on the same base URL and the same Gson setup, in which integer
 * fields accept null, quoted and decimal JSON values. apiService uses a client that logs full
 * bodies and times out after 60 seconds. streamApiService uses a client with no logging and
 * 180-second timeouts. Each service and its Retrofit are created lazily under a lock on first
 * access, so the getter-built Gson and client are read once per Retrofit.
 */
package com.bradevel.chuangzuoxiu.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.bradevel.chuangzuoxiu.api.Api
import com.bradevel.chuangzuoxiu.api.StreamApi
import com.bradevel.chuangzuoxiu.utils.LogUtil
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class RetrofitUtil {
    companion object {
        // 自定义一个 IntTypeAdapter
        private val intTypeAdapter = object : TypeAdapter<Number>() {
            override fun write(out: JsonWriter?, value: Number?) {
                out?.value(value)
            }

            // JSON null becomes 0. Otherwise the token is read as text, so 1 and "1" both parse.
            // Text with a dot goes through Double and is truncated toward zero: "2.9" gives 2 and
            // "-2.9" gives -2. Anything unparsable, such as "abc", gives 0.
            override fun read(inReader: JsonReader?): Number {
                if (inReader?.peek() == JsonToken.NULL) {
                    inReader.nextNull()
                    return 0
                }
                // 数据按字符串读取 (比如 "1" 或 "1.0")，小数取整
                val value = inReader?.nextString()
                if (value?.contains(".") == true) {
                    return value.toDoubleOrNull()?.toInt() ?: 0
                }
                return value?.toIntOrNull() ?: 0
            }
        }

        // 创建通用的 Gson 实例
        private val gson: Gson
            get() {
                // Each access builds a fresh Gson. The adapter is registered for both the
                // primitive int and the boxed Integer, so both kinds of field get the lenient
                // reading.
                return GsonBuilder()
                    .registerTypeAdapterFactory(MyTypeAdapterFactory())
                    .registerTypeAdapter(Int::class.javaPrimitiveType ?: Int::class.java, intTypeAdapter)
                    .registerTypeAdapter(Int::class.javaObjectType, intTypeAdapter)
                    .create()
            }

        private val retrofit: Retrofit by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Retrofit.Builder()
                .baseUrl(Global.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MyConverterFactory(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
        }

        /**
         * Identical to retrofit except for the client, so the two services differ only in timeouts
         * and logging.
         */
        private val retrofit2: Retrofit by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Retrofit.Builder()
                .baseUrl(Global.baseUrl)
                .client(okHttpClient2)
                .addConverterFactory(MyConverterFactory(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
        }

        val apiService: Api by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            retrofit.create(Api::class.java)
        }

        val streamApiService: StreamApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            retrofit2.create(StreamApi::class.java)
        }



        /**
         * Each access builds a new client. HttpParamsInterceptor is added before the logger, so
         * logged requests show whatever it changed.
         */
        private val okHttpClient: OkHttpClient
            get() {
                val logging = HttpLoggingInterceptor {
                    LogUtil.e(it)
                }
                logging.level = HttpLoggingInterceptor.Level.BODY
                val builder = OkHttpClient.Builder()
                    .addInterceptor(HttpParamsInterceptor())
                    .addInterceptor(logging)
                builder.callTimeout(60, TimeUnit.SECONDS)
                builder.readTimeout(60, TimeUnit.SECONDS)
                builder.writeTimeout(60, TimeUnit.SECONDS)
                builder.connectTimeout(60, TimeUnit.SECONDS)
                return builder.build()
            }

        /**
         * Every timeout here is 180 seconds, three times the main client's.
         */
        private val okHttpClient2: OkHttpClient
            get() {
                val builder = OkHttpClient.Builder()
                    .addInterceptor(HttpParamsInterceptor())
                builder.callTimeout(180, TimeUnit.SECONDS)
                builder.readTimeout(180, TimeUnit.SECONDS)
                builder.writeTimeout(180, TimeUnit.SECONDS)
                builder.connectTimeout(180, TimeUnit.SECONDS)
                return builder.build()
            }
    }

}
