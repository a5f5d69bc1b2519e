/*
 * Supplies the OkHttpClient by calling RemoteDataSourceLayer.providesOkHttp. That method needs no
 * inputs, so the factory has no fields and create() hands out one shared instance.
 */
package co.alnevel.tela.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RemoteDataSourceLayer_ProvidesOkHttpFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Nothing is cached, so each get() runs the module method again.
    return providesOkHttp();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  public static RemoteDataSourceLayer_ProvidesOkHttpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesOkHttp() {
    // A null client from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceLayer.INSTANCE.providesOkHttp());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create() call, so the instance is built lazily,
     * and the JVM's class initialisation makes that thread-safe.
     */
    static final RemoteDataSourceLayer_ProvidesOkHttpFactory INSTANCE = new RemoteDataSourceLayer_ProvidesOkHttpFactory();
  }
}
