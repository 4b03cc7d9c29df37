/*
 * Chains the steps of a response load as futures on a ScheduledTaskRunner, with each step tagged
 * by a RenderSignal stage. fetchCacheKey and notifyCacheHit work on AdHelper requests and attach
 * callbacks that run on callbackExecutor. fetchWithFallback and loadCached produce an AdMetadata
 * future, which renderResult turns into the parsed type T. A response supplied through the
 * constructor or setCachedResponse lets fetchWithFallback skip the scheduled server step, and
 * writeToCache passes responses to the CacheWriter.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CachedResponseLoader<T> {
   private final Owner requestBuilder;
   private final AdEventContext settings;
   private final ScheduledTaskRunner dispatcher;
   private final CacheWriter cacheWriter;
   private final Parser<T> parser;
   final ListenerBroadcaster metadata;
   /**
    * When this is non-null, fetchWithFallback returns it instead of scheduling the server
    * transaction; setCachedResponse can replace it at any time.
    */
   private AdMetadata cachedResponse;
   private final RequestMapper requestMapper;
   private final SignalRequestBuilder keyProvider;
   private final Executor callbackExecutor;
   private final MultiSourceLoader policy;
   private final Experiment errorHandler;

   // Uses the cached response if present, otherwise schedules the server transaction for the request.
   public final ListenableFuture<AdMetadata> fetchWithFallback(ListenableFuture<AdHelper> requestFuture) {
      AdMetadata cached = this.cachedResponse;
      if (cached != null) {
         ScheduledTaskRunner runner = this.dispatcher;
         RenderSignal signal = RenderSignal.SERVER_TRANSACTION;
         return TaskChain.immediateTask(Futures.immediateFuture(cached), signal, runner).build();
      }
      // Only the uncached path records a fetch with CrashReporter and maps the scheduled request
      // through the MultiSourceLoader.
      CrashReporter.getInstance().recordFetch();
      return this.dispatcher.schedule(RenderSignal.SERVER_TRANSACTION, requestFuture)
            .transformAsync(ValueMapperFactory.of(this.policy)).build();
   }

   public final ListenableFuture<AdMetadata> loadCached() {
      RequestParcel request = this.settings.requestParcel;
      // When the request parcel has neither custom data nor search parameters, the load goes
      // through fetchWithFallback, so a cached response can answer it. Otherwise the request from
      // requestBuilder is wrapped directly and the cache is not consulted.
      if (request.customData == null && request.searchParams == null) {
         return this.fetchWithFallback(this.keyProvider.getRequestParcel());
      }
      ScheduledTaskRunner runner = this.dispatcher;
      RenderSignal signal = RenderSignal.SERVER_TRANSACTION;
      return TaskChain.immediateTask(this.requestBuilder.getRequest(), signal, runner).build();
   }

   public final ListenableFuture<T> renderResult(ListenableFuture<AdMetadata> responseFuture) {
      // The response first passes through a RenderFunction bound to this loader, then through the
      // parser as an async transform, which yields T.
      FutureChain chain = this.dispatcher.schedule(RenderSignal.RENDERER, responseFuture)
            .transform(new RenderFunction(this)).transformAsync(this.parser);
      Flag<Boolean> skipTimeoutFlag = ConfigFlags.SKIP_RENDER_TIMEOUT;
      // Unless SKIP_RENDER_TIMEOUT is true, the whole chain is bounded by RENDER_TIMEOUT_SECONDS;
      // a flag value of 10, for example, limits it to ten seconds.
      if (!FlagProvider.getInstance().get(skipTimeoutFlag).booleanValue()) {
         Flag<Integer> timeoutFlag = ConfigFlags.RENDER_TIMEOUT_SECONDS;
         chain = chain.withTimeout(FlagProvider.getInstance().get(timeoutFlag).intValue(), TimeUnit.SECONDS);
      }
      return chain.build();
   }

   public final ListenableFuture<AdHelper> fetchCacheKey(AdSizeParcel adSize) {
      ChainedFuture future = this.dispatcher.schedule(RenderSignal.GET_CACHE_KEY, this.keyProvider.getRequestParcel())
            .transformAsync(request -> {
               // The requested ad size is written into the request object before mapping, so the
               // mapper receives it.
               request.adSize = adSize;
               return this.requestMapper.mapFrom(request);
            }).build();
      // The callback watches this future on callbackExecutor, and the same future is returned, so
      // the caller and the callback see one result.
      Futures.addCallback(future, new ResultCallback9(this), this.callbackExecutor);
      return future;
   }

   public final ListenableFuture<Void> notifyCacheHit(AdHelper request) {
      ChainedFuture future = this.dispatcher.schedule(RenderSignal.NOTIFY_CACHE_HIT, this.requestMapper.recordCacheHit(request)).build();
      Futures.addCallback(future, new CacheHitCallback(this), this.callbackExecutor);
      return future;
   }

   public final AdError3 mapError(Throwable error) {
      return AdErrorFactory.create(error, this.errorHandler);
   }

   /**
    * Returns its argument unchanged after the write, so it can sit in a transform chain as a
    * pass-through step.
    */
   final AdMetadata writeToCache(AdMetadata response) {
      this.cacheWriter.write(response);
      return response;
   }

   CachedResponseLoader(Owner requestBuilder,
                        AdEventContext settings,
                        ScheduledTaskRunner dispatcher,
                        CacheWriter cacheWriter,
                        Parser<T> parser,
                        ListenerBroadcaster metadata,
                        AdMetadata cachedResponse,
                        RequestMapper requestMapper,
                        SignalRequestBuilder keyProvider,
                        Executor callbackExecutor,
                        MultiSourceLoader policy,
                        Experiment errorHandler) {
      this.requestBuilder = requestBuilder;
      this.settings = settings;
      this.dispatcher = dispatcher;
      this.cacheWriter = cacheWriter;
      this.parser = parser;
      this.metadata = metadata;
      this.cachedResponse = cachedResponse;
      this.requestMapper = requestMapper;
      this.keyProvider = keyProvider;
      this.callbackExecutor = callbackExecutor;
      this.policy = policy;
      this.errorHandler = errorHandler;
   }

   public final void setCachedResponse(AdMetadata response) {
      this.cachedResponse = response;
   }

   public final ListenerBroadcaster getMetadata() {
      return this.metadata;
   }
}
