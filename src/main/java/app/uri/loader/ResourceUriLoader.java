/*
 * Builds load data for Uris whose scheme is file, android.resource or content. Each result pairs a
 * UriFetcher key with a fetcher from the supplied UriFetcherFactory. Each of the three nested
 * factories is both the ModelLoaderFactory and the UriFetcherFactory: build hands the factory
 * itself to a new loader, and the loader calls back into it on every request using the factory's
 * ContentResolver. The factories differ only in their output, which is an InputStream, a
 * ParcelFileDescriptor or an AssetFileDescriptor.
 */
package app.uri.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import load.Options;

/**
 * 处理资源类型的Uri加载器
 *
 * @param <Data> 具体的数据类型
 */
public final class ResourceUriLoader<Data> implements ModelLoader {

  /**
   * Matching compares the whole scheme string exactly and case-sensitively; a Uri without a scheme
   * yields null, which is not in the set, so isHandled returns false.
   */
  public static final Set<String> SCHEMES = Collections.unmodifiableSet(
      new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE,
          ContentResolver.SCHEME_CONTENT)));

  public final UriFetcherFactory<Data> fetcherFactory;

  public ResourceUriLoader(UriFetcherFactory<Data> fetcherFactory) {
    this.fetcherFactory = fetcherFactory;
  }

  @Override public LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    // A new fetcher is created on every call, and the same Uri serves as both the key and the
    // fetcher's source; width, height and options play no part in the result.
    return new LoadData<>(new fetch.UriFetcher(uri), fetcherFactory.createFetcher(uri));
  }

  @Override public boolean isHandled(Object model) {
    Uri uri = (Uri) model;
    // A model that is not a Uri throws ClassCastException here instead of returning false.
    return SCHEMES.contains(uri.getScheme());
  }

  public interface UriFetcherFactory<Data> {
    DataFetcher<Data> createFetcher(Uri uri);
  }

  /**
   * Loads {@link InputStream}s for {@link Uri}s that point to resources and files.
   */
  public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
    public final ContentResolver resolver;

    public StreamFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override public DataFetcher<InputStream> createFetcher(Uri uri) {
      return new StreamLocalUriFetcher(resolver, uri);
    }

    @Override public ModelLoader<Uri, InputStream> build(ModelRegistry registry) {
      // Passes this factory as the UriFetcherFactory, so every loader it builds reads through this
      // factory's resolver.
      return new ResourceUriLoader<>(this);
    }
  }

  /**
   * Loads {@link ParcelFileDescriptor}s for {@link Uri}s that point to files and resources.
   */
  public static final class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver resolver;

    public ParcelFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override public DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
      return new FileDescriptorLocalUriFetcher(resolver, uri);
    }

    @Override public ModelLoader<Uri, ParcelFileDescriptor> build(ModelRegistry registry) {
      return new ResourceUriLoader<>(this);
    }
  }

  /**
   * Loads {@link AssetFileDescriptor}s for {@link Uri}s that point to files and resources.
   */
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
      UriFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver resolver;

    public AssetFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override public DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
      return new AssetFileDescriptorLocalUriFetcher(resolver, uri);
    }

    @Override public ModelLoader<Uri, AssetFileDescriptor> build(ModelRegistry registry) {
      return new ResourceUriLoader<>(this);
    }
  }
}
