/*
 * Binder interface, since it extends IInterface, for controlling playback. It covers option and
 * extra bundles, activity results, a wrapped callback object, a playing query, and transport
 * commands such as play, pause, stop, resume, rewind, skip, seek-to-start and prepare.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PlaybackControl extends IInterface {

    void setOptions(Bundle options);

    void setExtras(Bundle extras);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean isPlaying();

    void setCallback(IObjectWrapper callback);

    void play();

    void pause();

    void stop();

    void resume();

    void rewind();

    void skipToNext();

    void skipToPrevious();

    void seekToStart();

    void prepare();
}
