package com.lanteno.dad.surplus.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import com.lanteno.dad.surplus.ui.base.BaseActivity
import java.io.IOException

object UtilsHolder {

    /**
     * 根据 Uri 获取图片文件的绝对路径
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        var filePath: String? = null
        if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    filePath = cursor.getString(columnIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        } else if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            filePath = uri.path
        }
        return filePath
    }

    /**
     * 保存图片到系统相册
     * @param context 上下文
     * @param bitmap 要保存的图片
     * @param fileName 保存的文件名（带后缀，如 test.png）
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String) {
        // 1. 获取相册的 Uri[分Android 版本]
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // 2. 配置文件信息
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName) // 文件名
            put(MediaStore.Images.Media.MIME_TYPE, "image/png") // 文件类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Daily Lottery") // 相册文件夹名
                put(MediaStore.Images.Media.IS_PENDING, 1) // 标记文件正在写入，避免其他应用读取到不完整文件
            }
        }
        // 3. 插入文件到相册，获取文件 Uri
        val uri = context.contentResolver.insert(collection, contentValues)
        try {
            uri?.let {
                // 4. 写入 Bitmap 内容到文件
                context.contentResolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream) // 质量100
                }
                // 5. 文件写入完成，更新标记
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    context.contentResolver.update(it, contentValues, null, null)
                }
                // 6. 获取文件路径
                val filePath = getFilePathFromUri(context, it)
                if (filePath != null) {
                    ToastUtils.showLong("Image saved to gallery")
                }
            }
        } catch (e: IOException) {
            // 保存失败，删除空文件
            uri?.let { context.contentResolver.delete(it, null, null) }
        }
    }


    /**
     * 保存红包图
     */
    fun saveRedEnvelopeImage(activity: BaseActivity<*, *>, bitmap: Bitmap) {
        val fileName = "Cash_Red_Envelope_${System.currentTimeMillis()}.png"
        saveBitmapToGallery(activity, bitmap, fileName)
    }

    /** Saves [bitmap] to the gallery as [fileName]; nothing happens without a bitmap. */
    fun saveBitmap(context: Context, bitmap: Bitmap?, fileName: String) {
        if (bitmap != null) saveBitmapToGallery(context, bitmap, fileName)
    }

    /** Saves [bitmap] to the gallery under a time-stamped name. */
    fun saveBitmap(activity: BaseActivity<*, *>, bitmap: Bitmap?) {
        if (bitmap != null) saveRedEnvelopeImage(activity, bitmap)
    }
}
