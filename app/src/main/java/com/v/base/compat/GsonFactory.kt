/*
 * Gives every requested type a tree-based adapter that routes through one shared GsonAdapter. The
 * adapter is built from the original Gson instance, and the returned adapter is created against
 * that instance rather than the Gson that asks for it.
 */
package com.v.base.compat

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.reflect.TypeToken

class GsonFactory(private val originGson: Gson) : TypeAdapterFactory {
    private val adapter = GsonAdapter(originGson)

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        return TreeTypeAdapter.newFactoryWithMatchRawType(
            type,
            adapter
        ).create(originGson, type)
    }
}
