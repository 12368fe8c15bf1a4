package app.cache

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.io.File

/**
 * Encodes a [BitmapDrawable] resource by handing its bitmap, wrapped together with the bitmap pool,
 * to a bitmap encoder. Built with a package fragment provider instead, it resolves class descriptors for Java classes.
 */
public class BitmapDiskEncoder : t9.k_2<BitmapDrawable> {

    /**
     * Holds the pool or the package fragment provider, depending on the constructor used. Each
     * method casts it back to the type that constructor stored.
     */
    public val dependency: Any
    public val delegate: Any

    public constructor(pool: w9.d_2, encoder: BitmapFileEncoder) {
        dependency = pool
        delegate = encoder
    }

    public constructor(packageFragmentProvider: ew.f_2, resolverCache: cw.i_2.a) {
        dependency = packageFragmentProvider
        delegate = resolverCache
    }

    public fun resolveClass(type: iw.g_2): sv.e_2? {
        val fqName = type.d()
        var result: sv.e_2? = null
        if (fqName != null) {
            type.J()
            if (iw.b0_2.SOURCE == null) {
                return null
            }
        }
        val outerType = type.p()
        if (outerType != null) {
            // Nested classes are looked up in the inner classes scope of their outer class.
            val outer = resolveClass(outerType)
            val scope = outer?.Q()
            val classifier = scope?.f(type.name, aw.d_2.FROM_JAVA_LOADER)
            // A missing outer class or scope, or a classifier that is not an sv.e_2, returns null,
            // since result is still unset here.
            return if (classifier is sv.e_2) classifier else result
        }
        if (fqName == null) {
            return null
        }
        val provider = dependency as ew.f_2
        val parent = fqName.e()
        // Only the first fragment of the parent package is searched. If there is none, the result
        // stays null.
        val fragment = provider.a(parent).firstOrNull()
        if (fragment != null) {
            result = fragment.l.d.w(type.name, type)
        }
        return result
    }

    override fun b(options: t9.h_2): t9.c_2 {
        return (delegate as t9.k_2<*>).b(options)
    }

    override fun d(data: v9.x_2<BitmapDrawable>, file: File, options: t9.h_2): Boolean {
        val bitmap: Bitmap = data.get().bitmap
        // Valid only for instances built with the pool constructor. Otherwise the casts throw
        // ClassCastException.
        return (delegate as t9.k_2<Bitmap>).d(BitmapEncoder(bitmap, dependency as w9.d_2), file, options)
    }
}
