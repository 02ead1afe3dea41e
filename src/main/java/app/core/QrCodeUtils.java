/*
 * Encodes text as a square QR code bitmap with ZXing. The encoder produces a size-by-size bit
 * matrix. Each set module becomes an opaque black pixel and each clear module an opaque white one,
 * and the pixel array is then copied into an ARGB_8888 bitmap. The method returns null when
 * encoding throws WriterException.
 */
package app.core;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码生成工具类
 */
public class QrCodeUtils {
    /**
     * 生成二维码
     * @param contents 二维码内容
     * @param size 二维码宽高
     */
    public static Bitmap createQrCode(String contents, int size) {
        try {
            // 设置二维格式参数
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");// 字符编码
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);// 容错级别
            // A margin of 0 leaves no quiet zone around the code, so the modules reach the edges
            // of the bitmap.
            hints.put(EncodeHintType.MARGIN, 0);// 设置空白边距的宽度
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(contents,
                    BarcodeFormat.QR_CODE, size, size, hints);

            int[] pixels = new int[size * size];
            // 按照二维码的算法 逐个生成二维码的图片，
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        // The pixel array is filled row by row: with size 300, the pixel at x=5,
                        // y=2 goes to index 2*300+5 = 605.
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }

            // 生成二维码图片的格式 使用ARGB 8888
            Bitmap qrBitmap = Bitmap.createBitmap(size,
                    size, Bitmap.Config.ARGB_8888);

            // The stride equals size because each row in pixels is exactly size entries long.
            qrBitmap.setPixels(pixels, 0, size, 0, 0,
                    size, size);
            return qrBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
