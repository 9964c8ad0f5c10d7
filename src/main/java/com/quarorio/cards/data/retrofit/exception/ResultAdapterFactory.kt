/*
 * Errors arrive as values: the factory matches return types of the form Call<Result<T>> and asks
 * Retrofit to decode only T. It hands back a ResultCall that turns every outcome into a successful
 * Response carrying a Result. Callers therefore get no onFailure, and execute throws no Exception.
 */
package com.quarorio.cards.data.retrofit.exception

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets NetworkApi methods return Result<T>: a 2xx reply becomes Success(body), a non-2xx reply
 * Failure(HttpException(code, message)), and any thrown error (IOException, parse error) Failure(error).
 */
class ResultAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapters for any other return type, such as a
        // plain Call<T> or a bare Result.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any?, Call<Result<Any?>>> {
            // Retrofit's converter decodes the body as T, e.g. User for Call<Result<User>>; Result
            // itself is never parsed.
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any?>): Call<Result<Any?>> = ResultCall(call)
        }
    }
}

private class ResultCall<T>(private val delegate: Call<T>) : Call<Result<T>> {

    private fun toResult(response: Response<T>): Result<T> =
        if (response.isSuccessful) Result.Success(response.body() as T)
        else Result.Failure(HttpException(response.code(), response.message()))

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@ResultCall, Response.success(toResult(response)))
            }

            // Network and parse failures become a successful Response holding Failure(t), so
            // callers read every outcome through onResponse.
            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@ResultCall, Response.success(Result.Failure(t)))
            }
        })
    }

    override fun execute(): Response<Result<T>> = try {
        Response.success(toResult(delegate.execute()))
    } catch (e: Exception) {
        Response.success(Result.Failure(e))
    }

    /**
     * A clone wraps a fresh delegate, so it can run again on its own.
     */
    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
