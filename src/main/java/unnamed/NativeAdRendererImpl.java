/*
 * Renders native ads whose response carries a custom render template. canHandle accepts a response
 * only when a renderer exists and the spec has a template id. loadAd builds the ad component and
 * sends its native ad with the template to the renderer. It returns a staged pending result that
 * is tied to the component's ad loader.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class NativeAdRendererImpl implements NativeAdRendererFactory<NativeAdContent> {
   private final Context context;
   private final AdContextFactory adContextFactory;
   private final ScheduledTaskRunner taskExecutor;
   private final Scheduler scheduledExecutor;
   private final AdRenderer adRenderer;

   public NativeAdRendererImpl(Context context, AdContextFactory adContextFactory, ScheduledTaskRunner taskExecutor, Scheduler scheduledExecutor, AdRenderer adRenderer) {
      this.context = context;
      this.adContextFactory = adContextFactory;
      this.taskExecutor = taskExecutor;
      this.scheduledExecutor = scheduledExecutor;
      this.adRenderer = adRenderer;
   }

   @Override
   public final boolean canHandle(AdMetadata metadata, AdResponse2 response) {
      boolean renderable;
      // A null renderer, spec or template id each rejects the response, and loadAd relies on this
      // check having passed.
      if (this.adRenderer != null && response.customRenderSpec != null && response.customRenderSpec.templateId != null) {
         renderable = true;
      } else {
         renderable = false;
      }

      return renderable;
   }

   @Override
   public final PendingResult<NativeAdContent> loadAd(AdMetadata metadata, AdResponse2 response) {
      // Only the first render entry is used, so loadAd assumes canHandle passed and the list is
      // non-empty.
      CustomRenderAdView adView = new CustomRenderAdView(
         this, new View(this.context), null, DefaultAdViewListener.INSTANCE, response.renderEntries.get(0)
      );
      // The context wraps the metadata and response, with null as its third argument.
      NativeAdComponent component = this.adContextFactory.createComponent(new AdRequestContext(metadata, response, null), adView);
      CustomRenderSpec spec;
      CustomRenderRequest request = new CustomRenderRequest(
         component.getNativeAd(), (spec = response.customRenderSpec).templateData, spec.templateId
      );
      ScheduledTaskRunner taskRunner = this.taskExecutor;
      AdStage stage = AdStage.CUSTOM_RENDER_SYN;
      // The render call starts under stage CUSTOM_RENDER_SYN on the given executors. The pipeline
      // then moves to CUSTOM_RENDER_ACK, and its result is transformed with the component's ad
      // loader, not the render output.
      return TaskPipeline.begin(() -> this.adRenderer.renderCustom(request), this.scheduledExecutor, stage, taskRunner)
         .nextStage(AdStage.CUSTOM_RENDER_ACK)
         .transform(AsyncFunctions.returning(component.getAdLoader()))
         .build();
   }
}
