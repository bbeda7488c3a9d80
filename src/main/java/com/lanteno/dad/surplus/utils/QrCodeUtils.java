/*
 * Turns text into Android bitmaps with ZXing. createBarcodeBitmap draws the code in black on
 * transparent, and createQrBitmap draws a QR code in black on white. Both copy the BitMatrix row
 * by row into an ARGB_8888 pixel array and return null when encoding throws, and the barcode path
 * also returns null for empty text. The last four methods forward to these two under other names.
 */
package com.lanteno.dad.surplus.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Objects;

public final class QrCodeUtils {

    /**
     * Throwing here makes even reflective construction fail, since every member is static.
     */
    private QrCodeUtils() {
        throw new AssertionError();
    }

    public static Bitmap createBarcodeBitmap(String contents, BarcodeFormat format, int desiredHeight) {
        // ZXing writers return a matrix at least as large as the code needs, so the bitmap takes
        // its size from getWidth() and getHeight() rather than from this requested width of 1.
        int desiredWidth = 1;
        if (TextUtils.isEmpty(contents)) {
            return null;
        }
        com.google.zxing.MultiFormatWriter barcodeWriter = new com.google.zxing.MultiFormatWriter();
        try {
            // No hints are passed, so the writer's default margin and character set apply.
            BitMatrix bitMatrix = barcodeWriter.encode(contents, format, desiredWidth, desiredHeight, null);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                // Row-major layout: pixel (x, y) goes to index y * width + x, the order setPixels
                // reads with stride width. Example: with width 100, pixel (3, 2) lands at index
                // 203.
                int offset = y * width;

                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.TRANSPARENT;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            Objects.requireNonNull(e.getMessage());
            return null;
        }
    }

    /**
     * QR_WIDTH is both the requested side length and the side of the bitmap, and the pixel loops
     * read exactly QR_WIDTH by QR_WIDTH cells of the matrix.
     */
    public static Bitmap createQrBitmap(int QR_WIDTH,String url) {

        HashMap<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();

        hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
        // Level H lets roughly 30% of the symbol be damaged and still decode, at the cost of a
        // denser pattern.
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 设置二维码边的空度，非负数
        hst.put(EncodeHintType.MARGIN, 1);



        BitMatrix matrix = null;
        try {
            // 参数顺次为： 输出内容、 编码方式(这里为二维码)、 图片边长、 图片边高
            matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_WIDTH, hst);
            // 创建像素数组
            int[] pixels = new int[QR_WIDTH * QR_WIDTH];
            // Same row-major indexing as the barcode path, but unset cells become opaque white, so
            // this bitmap has no transparent background.
            for (int y = 0; y < QR_WIDTH; y++)
            {
                for (int x = 0; x < QR_WIDTH; x++)
                {
                    // 判定矩阵中某点是否有颜色来添加内容
                    if (matrix.get(x, y))
                    {
                        // 添加( 一般二维码只有两种颜色， 所以在这里设置即可)
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    }
                    else
                    {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            // 通过像素数组生成bitmap
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_WIDTH,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_WIDTH);
            return bitmap;
        } catch (Exception e) {
            Objects.requireNonNull(e.getMessage());
            return null;
        }
    }

    // The same bitmaps under the names callers use.

    public static Bitmap createQRCode(int width, String url) {
        return createQrBitmap(width, url);
    }

    public static Bitmap createQrCode(int width, String url) {
        return createQrBitmap(width, url);
    }

    public static Bitmap generateQrCode(int width, String url) {
        return createQrBitmap(width, url);
    }

    public static Bitmap createBarcode(String contents, BarcodeFormat format, int desiredHeight) {
        return createBarcodeBitmap(contents, format, desiredHeight);
    }
}
