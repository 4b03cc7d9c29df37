/*
 * Glide app module that plugs the app's loaders into Glide and sets defaults for every request.
 * registerComponents appends the StringSupplier2 stream loader and a File loader whose opener
 * reads files with FileInputStream; append places both after Glide's built-in entries for the same
 * types. applyOptions sets the view tag id and the default request options, and manifest parsing
 * is turned off, so Glide takes its modules from annotations only.
 */
package zen.watch.flip.clock.pomodoro.theme.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import unnamed.StringSupplier2;

@GlideModule
public class PictureModelLoader extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.append(StringSupplier2.class, InputStream.class, new ModelStreamLoader.Factory());
        registry.append(File.class, InputStream.class, new FileLoader.Factory<>(new FileLoader.FileOpener<InputStream>() {
            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public void close(InputStream data) {
                try {
                    data.close();
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // Errors from open and close, such as a FileNotFoundException for a missing path, are
            // rethrown unchanged through sneakyThrow even though neither method declares them.
            @Override
            public InputStream open(File path) {
                try {
                    new StringBuilder("open: ").append(path.getAbsolutePath());
                    return new FileInputStream(path);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // rethrows any throwable, checked ones included, without declaring it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        }));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Glide stores its request on target views under this id, leaving the view's plain tag
        // free for app code.
        ViewTarget.setTagId(R.id.glide_tag_id);
        // Images are decoded as full ARGB_8888 and are never transformed or animated; AUTOMATIC
        // lets Glide decide what to write to disk based on the data source.
        builder.setDefaultRequestOptions(
                new RequestOptions().dontTransform().dontAnimate()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        );
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
