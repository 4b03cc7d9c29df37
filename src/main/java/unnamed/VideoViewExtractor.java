/*
 * Async step that returns the held ResultFuture once the input AdWebView has a video view; a null
 * web view or a missing video view throws StatusException with code 1.
 */
package unnamed;

final class VideoViewExtractor implements AsyncFunction {
   private final ResultFuture holder;

   @Override
   public final ResultFuture apply(Object input) throws StatusException {
      ResultFuture result = this.holder;
      AdWebView webView = (AdWebView) input;
      if (webView != null && webView.getVideoView() != null) {
         return result;
      } else {
         throw new StatusException(1, "Retrieve video view in html5 ad response failed.");
      }
   }

   VideoViewExtractor(ResultFuture result) {
      this.holder = result;
   }
}
