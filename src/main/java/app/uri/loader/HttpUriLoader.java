package app.uri.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import load.Options;

/**
 * 处理HTTP类型的Uri加载器。
 *
 * @param <Data> the type of data that will be loaded by the {@link ModelLoader}.
 */
public final class HttpUriLoader<Data> implements ModelLoader {
  /**
   * Matching is exact and case-sensitive, so a scheme such as "HTTP" is not handled.
   */
  public static final Set<String> SCHEMES = Collections.unmodifiableSet(
      new HashSet<>(Arrays.asList("http", "https")));

  public final ModelLoader<GlideUrl, Data> modelLoader;

  public HttpUriLoader(ModelLoader<GlideUrl, Data> modelLoader) {
    this.modelLoader = modelLoader;
  }

  /**
   * Passes the Uri's string form to the GlideUrl loader. All fetching and keying happen in that
   * delegate.
   */
  @Override public LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    return modelLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
  }

  @Override public boolean isHandled(Object model) {
    Uri uri = (Uri) model;
    return SCHEMES.contains(uri.getScheme());
  }

  /**
   * Loads {@link InputStream}s for {@link Uri}s that point to HTTP/HTTPS URLs.
   */
  public static final class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    @Override
    public ModelLoader<Uri, InputStream> build(ModelRegistry registry) {
      // Builds the delegate from the registry at this point, so a GlideUrl to InputStream loader
      // must already be registered.
      return new HttpUriLoader<>(registry.build(GlideUrl.class, InputStream.class));
    }
  }
}
