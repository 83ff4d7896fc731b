/*
 * Lets Retrofit service methods return LiveData. The factory hands Retrofit an adapter whose
 * responseType is the type inside LiveData, so converters parse the body into that type. Each call
 * becomes a LiveData that sends its request once, on first activation, and posts either the body
 * or null.
 */
package com.dorverix.http.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so the next factory
        // is tried.
        if (getRawType(returnType) != LiveData::class.java)
            return null
        val parameterizedType = returnType as ParameterizedType
        val observableType = getParameterUpperBound(0, parameterizedType)
        // The inner type must itself be generic: LiveData<Result<User>> passes, while
        // LiveData<User> throws here.
        if (observableType !is ParameterizedType)
            throw IllegalArgumentException("resource must be parameterized")
        return LiveDataCallAdapter<Any>(observableType)
    }

    class LiveDataCallAdapter<R>(
        private val type: Type
    ) : CallAdapter<R, LiveData<R>> {
        override fun responseType(): Type {
            return type
        }

        override fun adapt(call: Call<R>): LiveData<R> {
            return object : LiveData<R>() {
                /**
                 * Set on first activation, so later re-activations reuse the posted value instead
                 * of sending the request again.
                 */
                var only = false
                override fun onActive() {
                    if (only) return
                    only = true
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue is used because Retrofit callbacks may arrive off the main
                            // thread; an error HTTP status gives a null body here.
                            postValue(response.body())
                        }

                        override fun onFailure(call: Call<R>, t: Throwable) {
                            postValue(null)
                        }

                    })
                }

                override fun removeObserver(observer: Observer<in R>) {
                    super.removeObserver(observer)
                }
            }
        }

    }
}
