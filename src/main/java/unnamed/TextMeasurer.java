/*
 * Measures text width with its own TextPaint and caches the result, measuring again only while the
 * dirty flag is set. Setting a font, or a font load that ends or fails, marks the cache dirty and
 * tells the listener that the measure changed. The listener is held weakly, so it can be
 * collected. The cache keeps one width and does not record which string it belongs to, so callers
 * must call setDirty(true) when the text changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextMeasurer {
   /**
    * Flag 1 is Paint.ANTI_ALIAS_FLAG.
    */
   private final TextPaint paint = new TextPaint(1);
   private float lastMeasuredWidth;
   private WeakReference<TextMeasurer.DrawableStateListener> callbackRef;
   private FontResource font;
   private boolean dirty = true;
   private final FontCallback fontCallback = new FontCallback() {
      @Override
      public void onFontLoaded(Typeface typeface, boolean isFallback) {
         // A fallback typeface does not invalidate the cached width. Only the real font does.
         if(!isFallback) {
            TextMeasurer.this.dirty = true;
            TextMeasurer.DrawableStateListener callback = (TextMeasurer.DrawableStateListener)TextMeasurer.this.callbackRef.get();
            if(callback != null) {
               callback.onMeasureChanged();
            }
         }

      }

      @Override
      public void onError(int errorCode) {
         // A failed load always invalidates the cache and notifies the listener.
         TextMeasurer.this.dirty = true;
         TextMeasurer.DrawableStateListener callback = (TextMeasurer.DrawableStateListener)TextMeasurer.this.callbackRef.get();
         if(callback != null) {
            callback.onMeasureChanged();
         }

      }
   };

   public TextMeasurer(TextMeasurer.DrawableStateListener callback) {
      this.callbackRef = new WeakReference<>(null);
      this.setCallback(callback);
   }

   private float measureWidth(CharSequence text) {
      // Null text measures as 0.
      return text == null?0.0F:this.paint.measureText(text, 0, text.length());
   }

   public void setDirty(boolean dirty) {
      this.dirty = dirty;
   }

   public FontResource getFont() {
      return this.font;
   }

   public float measureText(String text) {
      // While clean, the cached width is returned for any string. measureText("a") then
      // measureText("abc") gives the width of "a" unless setDirty(true) is called between them.
      if(this.dirty) {
         this.lastMeasuredWidth = this.measureWidth(text);
         this.dirty = false;
      }

      return this.lastMeasuredWidth;
   }

   public TextPaint getPaint() {
      return this.paint;
   }

   public void setCallback(TextMeasurer.DrawableStateListener callback) {
      this.callbackRef = new WeakReference<>(callback);
   }

   public void setFont(FontResource font, Context context) {
      // Passing the font already set does nothing, and neither does a second null. Switching to
      // null leaves dirty as it was but still notifies the listener.
      if(this.font != font) {
         this.font = font;
         if(this.font != null) {
            this.font.prepareFont(context, this.paint, this.fontCallback);
            TextMeasurer.DrawableStateListener callback = (TextMeasurer.DrawableStateListener)this.callbackRef.get();
            if(callback != null) {
               // The listener's drawable state is copied between prepareFont and applyFont, so
               // applyFont works on a paint that carries the current state.
               this.paint.drawableState = callback.getState();
            }

            this.font.applyFont(context, this.paint, this.fontCallback);
            this.dirty = true;
         }

         TextMeasurer.DrawableStateListener callback = (TextMeasurer.DrawableStateListener)this.callbackRef.get();
         if(callback != null) {
            callback.onMeasureChanged();
            callback.onStateChange(callback.getState());
         }
      }

   }

   public void updateDrawState(Context context) {
      // Requires a non-null font from setFont, because font is used without a check.
      this.font.applyFont(context, this.paint, this.fontCallback);
   }

   public interface DrawableStateListener {
      int[] getState();

      boolean onStateChange(int[] state);

      void onMeasureChanged();
   }
}
