/*
 * Glide request manager that stores its request options as CustomRequestOptions and hands out
 * builders typed as CustomRequestBuilder. Each builder is created in as(), and the typed getters
 * narrow what the base class returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class CustomRequestManager extends com.bumptech.glide.RequestManager {
    public CustomRequestManager(
            com.bumptech.glide.Glide glide,
            StateObserver stateObserver,
            RequestManagerNode treeNode,
            Context context) {
        super(glide, stateObserver, treeNode, context);
    }

    @Override
    protected void setRequestOptions(AdRequestBuilder3 requestOptions) {
        if (requestOptions instanceof CustomRequestOptions) {
            super.setRequestOptions(requestOptions);
            return;
        }
        // Options of any other type are applied onto a fresh CustomRequestOptions, and that result
        // is what the base class stores.
        CustomRequestOptions llApp= new CustomRequestOptions();
        super.setRequestOptions(llApp.apply(requestOptions));
    }

    @Override
    public <ResourceType> CustomRequestBuilder<ResourceType> as(
            Class<ResourceType> activity) {
        // The fields OooOO0o and OooOOO0 are passed through unchanged. The casts below hold only
        // if the base methods return a builder made here.
        return new CustomRequestBuilder<>(OooOO0o, this, activity, OooOOO0);
    }

    @Override
    public CustomRequestBuilder<Drawable> asDrawable() {
        return (CustomRequestBuilder<Drawable>) super.asDrawable();
    }



    @Override
    public CustomRequestBuilder<Bitmap> asBitmap() {
        return (CustomRequestBuilder<Bitmap>) super.asBitmap();
    }



    @Override
    public CustomRequestBuilder<Drawable> load(Object RequestListener2) {
        return (CustomRequestBuilder<Drawable>) super.load(RequestListener2);
    }
}
