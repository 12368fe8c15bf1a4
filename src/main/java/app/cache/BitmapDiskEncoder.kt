package app.cache

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.io.File
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

/**
 * Encodes a [BitmapDrawable] resource by handing its bitmap, wrapped together with the bitmap pool,
 * to a bitmap encoder. Built with a package fragment provider instead, it resolves class descriptors for Java classes.
 */
public class BitmapDiskEncoder : ResourceEncoder<BitmapDrawable> {

    /**
     * Holds the pool or the package fragment provider, depending on the constructor used. Each
     * method casts it back to the type that constructor stored.
     */
    public val dependency: Any
    public val delegate: Any

    public constructor(pool: BitmapPool, encoder: BitmapFileEncoder) {
        dependency = pool
        delegate = encoder
    }

    public constructor(packageFragmentProvider: LazyJavaPackageFragmentProvider, resolverCache: JavaResolverCache) {
        dependency = packageFragmentProvider
        delegate = resolverCache
    }

    public fun resolveClass(type: JavaClass): ClassDescriptor? {
        val fqName = type.fqName
        var result: ClassDescriptor? = null
        if (fqName != null) {
            if (type.lightClassOriginKind == LightClassOriginKind.SOURCE) {
                return (delegate as JavaResolverCache).getClassResolvedFromSource(fqName)
            }
        }
        val outerType = type.outerClass
        if (outerType != null) {
            // Nested classes are looked up in the inner classes scope of their outer class.
            val outer = resolveClass(outerType)
            val scope = outer?.unsubstitutedInnerClassesScope
            val classifier = scope?.getContributedClassifier(type.name, NoLookupLocation.FROM_JAVA_LOADER)
            // A missing outer class or scope, or a classifier that is not a ClassDescriptor, returns null,
            // since result is still unset here.
            return if (classifier is ClassDescriptor) classifier else result
        }
        if (fqName == null) {
            return null
        }
        val provider = dependency as LazyJavaPackageFragmentProvider
        val parent = fqName.parent()
        // Only the first fragment of the parent package is searched. If there is none, the result
        // stays null.
        val fragment = provider.getPackageFragments(parent).firstOrNull()
        if (fragment != null) {
            result = fragment.memberScope.javaScope.findClassifier(type.name, type)
        }
        return result
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return (delegate as ResourceEncoder<*>).getEncodeStrategy(options)
    }

    override fun encode(data: Resource<BitmapDrawable>, file: File, options: Options): Boolean {
        val bitmap: Bitmap = data.get().bitmap
        // Valid only for instances built with the pool constructor. Otherwise the casts throw
        // ClassCastException.
        return (delegate as ResourceEncoder<Bitmap>).encode(BitmapEncoder(bitmap, dependency as BitmapPool), file, options)
    }
}
