/*
 * Retrofit converter factory that writes request bodies and parses response bodies with fastjson.
 * Requests become JSON-typed bodies from the value's toString(). Responses are read whole into
 * bytes and parsed into the declared Type, and the body is then closed.
 */
package com.v.base.net

import com.alibaba.fastjson.JSON
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.nio.charset.Charset

class VBFastJsonConverterFactory(val charset: Charset) : Converter.Factory() {
    companion object {
        private val UTF_8 = Charset.forName("UTF-8")
        /**
         * The no-argument create builds a factory with UTF-8.
         */
        fun create() = create(UTF_8)
        fun create(charset: Charset) = VBFastJsonConverterFactory(charset)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Never returns null, so Retrofit uses this converter for every request body type when
        // this factory is consulted first.
        return JsonRequestBodyConverter<Any>()
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Likewise never null, so it takes every response type, parsing into the Type Retrofit
        // passes in.
        return JsonResponseBodyConverter<Any>(type)
    }

    private inner class JsonRequestBodyConverter<T> : Converter<T, RequestBody> {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
        override fun convert(value: T): RequestBody {
            return RequestBody.create(MEDIA_TYPE, value.toString())
        }
    }

    private inner class JsonResponseBodyConverter<T> constructor(private val type: Type) :
        Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T {
            // bytes() reads the whole body into memory. The finally closes it even when parsing
            // throws.
            val bytes = value.bytes()
            try {
                // String(bytes) decodes the bytes as UTF-8.
                return JSON.parseObject(String(bytes), type)
            } finally {
                value.close()
            }
        }
    }
}
