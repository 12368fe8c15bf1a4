/*
 * Lets http and https Uris load through whichever loader the registry provides for GlideUrl
 * models. The URI is turned into its string form, wrapped in a GlideUrl, and the load is
 * delegated.
 */
package app.image.uri;

import android.net.Uri;

import app.options.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Matching is exact; a Uri with no scheme gives null, which the set does not contain, so
     * handles returns false.
     */
    public static final Set<String> HTTP_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    public final ModelLoader<GlideUrl, Data> urlLoader;

    public static final class HttpUriFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            // Looks up the registry's GlideUrl to InputStream loader once, when this loader is
            // built.
            return new HttpUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(Uri model) {
        return HTTP_SCHEMES.contains(model.getScheme());
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        // Width, height and options pass through unchanged; only the model is converted.
        return this.urlLoader.buildLoadData(new GlideUrl(model.toString()), width, height, options);
    }
}
