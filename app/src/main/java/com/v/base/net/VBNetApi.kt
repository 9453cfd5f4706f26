/*
 * Declares suspending Retrofit calls that take the URL per call and return the response body as a
 * String; GET and DELETE send maps as query parameters, while POST and PUT send them as the body.
 */
package com.v.base.net

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface VBNetApi {
    @GET
    suspend fun get(@Url url: String, @QueryMap map: MutableMap<String, Any>): String

    @GET
    suspend fun get(@Url url: String): String

    /**
     * Only this map allows null values.
     */
    @POST
    suspend fun post(@Url url: String, @Body map: MutableMap<String, Any?>): String

    @POST
    suspend fun post(@Url url: String): String

    @PUT
    suspend fun put(@Url url: String, @Body map: MutableMap<String, Any>): String

    @DELETE
    suspend fun delete(@Url url: String, @QueryMap map: MutableMap<String, Any>): String

}
