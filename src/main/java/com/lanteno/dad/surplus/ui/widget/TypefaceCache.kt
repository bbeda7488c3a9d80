package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Typeface

/**
 * Typeface 缓存管理器
 *
 * 缓存从 assets 加载的字体，避免重复加载同一字体文件
 */
object TypefaceCache {

    /**
     * The map is not synchronized, so calls are expected on one thread; a null path is a valid
     * key.
     */
    private val typefaceCache by lazy {
        HashMap<String?, Typeface>()
    }

    /**
     * 加载字体文件
     *
     * 已缓存则直接返回缓存对象，否则从 assets 加载并放入缓存
     *
     * @param context Context 上下文，用于访问资源
     * @param path 字体文件在 assets 中的相对路径
     * @return Typeface 字体对象
     */
    @JvmStatic
    fun getTypeface(context: Context, path: String?): Typeface {
        val typeface = typefaceCache[path]
        if (typeface == null) {
            // A path that fails to load is not cached, so the next call tries again.
            val created = Typeface.createFromAsset(context.assets, path)
            typefaceCache[path] = created
            return created!!
        }
        return typeface
    }
}
