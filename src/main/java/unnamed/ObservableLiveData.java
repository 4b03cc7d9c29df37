/*
 * Widens LiveData's protected setValue and postValue to public, so code outside a subclass can
 * update the value.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ObservableLiveData<T> extends LiveData<T>
{
    @Override
    public void setValue(T t)
    {
        super.setValue(t);
    }

    @Override
    public void postValue(T t)
    {
        super.postValue(t);
    }
}
