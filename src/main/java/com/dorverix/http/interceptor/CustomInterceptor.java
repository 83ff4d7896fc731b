/*
 * OkHttp interceptor that logs the body object of POST requests under the tag OkHttp, adds a name
 * header with value xx to every request whatever its method, and passes the rebuilt request down
 * the chain, returning that response to the caller.
 */
package com.dorverix.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 自定义拦截器
 */
public class CustomInterceptor implements Interceptor {

    private String tag="OkHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        //拿到原始请求
        Request request=chain.request();
        request.header("name");
        String method = request.method();
        if("GET".equals(method)){

        }else if("POST".equals(method)){
            final RequestBody requestBody=request.body();
            // This prints the RequestBody object's toString, not the bytes it would send.
            Log.e(tag,"参数为："+requestBody);
        }
        // This response is returned to the caller and is sent with the added name header.
        //生成新的请求
        request=request.newBuilder().addHeader("name","xx").build();
        Response response = chain.proceed(request);
        response.header("name");

        return response;
    }
}
