/*
 * Picasso transformation that blurs a bitmap with the RenderScript intrinsic blur. transform
 * returns a blurred copy and recycles the input. key includes the radius, so Picasso caches each
 * radius separately.
 */
package com.pelnenix.utils;

import android.content.Context;
import android.graphics.Bitmap;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {

    private int radius;
    private Context context;

    public BlurTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    private static Bitmap blur(Context context, Bitmap image, int blurRadius) {
        // The blur writes into a mutable copy with the same config, so the source stays readable
        // until the result has been copied out.
        final Bitmap output = image.copy(image.getConfig(), true);

        // A new RenderScript context and new allocations are created on every call, and all of
        // them are destroyed before returning.
        final RenderScript rs = RenderScript.create(context);
        final Allocation input = Allocation.createFromBitmap(
                rs, image, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        final Allocation output1 = Allocation.createTyped(rs, input.getType());

        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(
                rs, Element.U8_4(rs));

        // ScriptIntrinsicBlur accepts radii above 0 up to 25; values outside that range make this
        // call throw.
        script.setRadius(blurRadius);
        script.setInput(input);
        script.forEach(output1);
        output1.copyTo(output);
        script.destroy();
        output1.destroy();
        input.destroy();
        rs.destroy();
        return output;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap blurred = blur(context, source, radius);
        // Picasso expects the source to be recycled when a new bitmap is returned; it must not be
        // used after this line.
        source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        // For example, radius 10 gives the key "blur(10)", so images blurred at 10 and at 20 never
        // share a cache entry.
        return "blur(" + radius + ")";
    }
}
