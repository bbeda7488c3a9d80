/*
 * Adds the headers each outgoing OkHttp request needs: a language code, a Bearer authorization
 * built from the cached access token, a User-Agent, and, only on URLs containing auth/refresh, a
 * cookie carrying the refresh token. The language is resolved lazily and then kept in AppCacheData
 * for later requests.
 */
package com.lanteno.dad.surplus.model.data.api

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AppLanguageEnum
import com.orhanobut.hawk.Hawk
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * @description header参数添加
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = AppCacheData.getTokenInfo().accessToken
        val refreshToken = AppCacheData.getTokenInfo().refreshToken
        val request = chain.request()
        val url = request.url.toString()
        val requestBuilder = request.newBuilder()
        // An empty cached language is filled from the Hawk key app_language, falling back to the
        // EN language code; once set, later requests skip this lookup.
        if (AppCacheData.language == "") {
            AppCacheData.language = if (AppLanguageEnum.EN.language == Locale.getDefault().language) {
                Hawk.get("app_language", AppLanguageEnum.EN.language)
            } else {
                Hawk.get("app_language", AppLanguageEnum.EN.language)
            }
        }
        requestBuilder.addHeader("language", AppCacheData.language)
        requestBuilder.addHeader("Authorization", "Bearer $accessToken")
        if (url.contains("auth/refresh")) {
            requestBuilder.addHeader("Cookie", "refreshToken=$refreshToken")
        }
        requestBuilder.addHeader("User-Agent", AppCacheData.userAgent) // 添加 User-Agent
        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
