/*
 * Builds one process-wide Retrofit from settings gathered in the nested Builder and hands out
 * cached service implementations from it. Builder.build passes itself to init, which takes a class
 * lock and, only if no Retrofit exists yet, creates one with an OkHttpClient from getClient and a
 * Gson converter, and starts an empty service cache. getHttpImpl needs that step first: it creates
 * each interface implementation once and returns the same object afterwards.
 */
package com.dorverix.http;

import android.util.ArrayMap;

import com.dorverix.common.util.GsonUtil;
import com.dorverix.common.util.LogUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpConfig {
    private static volatile Retrofit sRetrofit;
    private static Map<String,Object>sHttpMap;

    private static void init(final Builder builder){
        /**
         * 初始化Retrofit
         */
        synchronized (HttpConfig.class){
            // A second build finds sRetrofit already set and returns, so its base URL, timeout and
            // interceptors are not applied.
            if(sRetrofit==null){
                getRetrofit(builder);
            }
        }
    }

    private static void getRetrofit(final Builder builder) {
        sRetrofit=new Retrofit.Builder().
                baseUrl(builder.baseUrl).
                client(getClient(builder)).
                addConverterFactory(GsonConverterFactory.create(GsonUtil.sGson)).
        build();
        // The cache is created only together with the Retrofit, so every cached service comes from
        // that one instance.
        sHttpMap=new ArrayMap<>();
    }

    /**
     * 构造OkHttpClient
     */
    private static OkHttpClient getClient(Builder builder){
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.longD("okhttp",message);
            }
        });

        // BODY logs the headers and bodies of every call through LogUtil.longD; NONE, used when
        // isDebug is false, makes this interceptor log nothing.
        interceptor.setLevel(builder.isDebug?HttpLoggingInterceptor.Level.BODY:HttpLoggingInterceptor.Level.NONE);
        // timeOut, in seconds and 12 by default, sets only the connect timeout; read and write
        // timeouts keep OkHttp's defaults.
        clientBuilder.connectTimeout(builder.timeOut, TimeUnit.SECONDS);
        if(builder.interceptorList!=null&&!builder.interceptorList.isEmpty()){
            for(Interceptor appInterceptor:builder.interceptorList){
                clientBuilder.addInterceptor(appInterceptor);
            }
        }
        if(builder.netInterceptorList!=null&&!builder.netInterceptorList.isEmpty()){
            for(Interceptor netInterceptor:builder.netInterceptorList){
                clientBuilder.addNetworkInterceptor(netInterceptor);
            }
        }
        // Added after the caller's application interceptors, so the logged request is the one
        // those interceptors produced.
        clientBuilder.addInterceptor(interceptor);
        return clientBuilder.build();
    }

    /**
     * 获取具体的接口实现
     */
    public static  <T> T getHttpImpl(Class<T> tClass){
        // Calling this before Builder.build throws IllegalArgumentException.
        if(sRetrofit==null||sHttpMap==null){
            throw new IllegalArgumentException("请先实例化网络配置");
        }
        // Keyed by the interface's class name, so asking again for the same interface returns the
        // stored proxy instead of calling create again.
        Object obj= sHttpMap.get(tClass.getName());
        if(obj==null){
            obj=sRetrofit.create(tClass);
            sHttpMap.put(tClass.getName(),obj);
        }
        return (T)obj;
    }

    public static class Builder{
        private boolean isDebug;
        private String baseUrl="";
        private long   timeOut=12;
        private List<Interceptor> interceptorList;
        private List<Interceptor> netInterceptorList;

        public Builder(){

        }

        /**
         * 初始化网络配置
         */
        public void build(){
            init(this);
        }

        public Builder setBaseUrl(String baseUrl){
            this.baseUrl=baseUrl;
            return this;
        }

        public Builder setDebug(boolean debug) {
            isDebug = debug;
            return this;
        }

        public Builder setInterceptorList(List<Interceptor> interceptorList) {
            this.interceptorList = interceptorList;
            return this;
        }

        public Builder setNetInterceptorList(List<Interceptor> netInterceptorList) {
            this.netInterceptorList = netInterceptorList;
            return this;
        }

        public Builder setTimeOut(long timeOut) {
            this.timeOut = timeOut;
            return this;
        }
    }
}
