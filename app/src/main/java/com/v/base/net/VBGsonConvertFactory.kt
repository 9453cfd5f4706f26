/*
 * Retrofit converter factory that writes request bodies as UTF-8 JSON and parses response bodies,
 * both with one Gson instance. Both methods return a converter for every type, so Retrofit never
 * reaches factories added after this one.
 */
package com.v.base.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.v.base.compat.GsonFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson converter whose default Gson goes through GsonFactory, so a field of the wrong shape takes a
 * default value instead of failing the response.
 */
class VBGsonConvertFactory(private val gson: Gson) : Converter.Factory() {
    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
        /**
         * The inner Gson() is handed to GsonFactory, and the outer builder gets that GsonFactory
         * registered.
         */
        fun create() = create(GsonBuilder().registerTypeAdapterFactory(GsonFactory(Gson())).create())
        fun create(gson: Gson) = VBGsonConvertFactory(gson)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any, RequestBody> { gson.toJson(it, type).toRequestBody(MEDIA_TYPE) }

    /**
     * use closes the response body whether parsing succeeds or throws.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any> { body -> body.use { gson.fromJson(it.charStream(), type) } }
}
