/*
 * Gson factory that wraps the adapter Gson would otherwise choose for each type. Every object read
 * that implements IAfterDeserializeAction gets onAfterDeserialize after its fields are filled.
 */
package com.dorverix.common.util.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * 解析完成后回调实现了IAfterDeserializeAction的对象
 */
class DeserializeActionFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the wrapper does not wrap itself. Writes pass
        // straight through to the delegate.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T {
                val value = delegate.read(reader)
                (value as? IAfterDeserializeAction)?.onAfterDeserialize()
                return value
            }
        }
    }
}
