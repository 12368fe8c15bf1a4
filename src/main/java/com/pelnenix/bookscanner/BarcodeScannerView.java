package com.pelnenix.bookscanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelnenix.bookscanner.camera.StillCamera;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * The book scanner's camera view (activity_camera): while it is on screen it looks through the camera and
 * decodes each picture for a book's barcode (EAN-13, UPC-A, EAN-8, UPC-E), and hands the first code it reads to
 * its screen, an {@link IScanResult}, as RESULT_OK with the code's digits. A picture without a barcode is passed by.
 */
public class BarcodeScannerView extends FrameLayout implements StillCamera.PictureCallback {

    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean scanned;

    public BarcodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS,
                Arrays.asList(BarcodeFormat.EAN_13, BarcodeFormat.UPC_A, BarcodeFormat.EAN_8, BarcodeFormat.UPC_E));
        reader.setHints(hints);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StillCamera.open(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        StillCamera.close(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPicture(Bitmap picture) {
        if (scanned) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            String code = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
            scanned = true;
            ((IScanResult) getContext()).onScanResult(Activity.RESULT_OK, code);
        } catch (NotFoundException e) {
            // no barcode in this picture: keep looking
        } finally {
            reader.reset();
        }
    }
}
