/*
 * Declares a media controller contract that extends Android's IInterface, so each implementation
 * also supplies asBinder for binder IPC. registerCallback takes a StatusListener while
 * unregisterCallback takes an AdEventListener3, so the two calls use differently typed parameters.
 * getQueue and getActions return raw Lists, which leaves element types unchecked for callers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MediaControllerCallback extends IInterface {
  String getTag();

  void stop();

  boolean isShuffleEnabled();

  ResponseInfo getVolumeInfo();

  List getQueue();

  void sendMessage(RemoteCallback msg);

  void pause();

  List getActions();

  String getMediaId();

  void play();

  void setExtras(Bundle bundle);

  AttributionInfo getMetadata();

  void skipToNext();

  AttributionItem getPlaybackState();

  double getSpeed();

  Bundle getBundle();

  ObjectWrapper3 getPlaybackInfo();

  ObjectWrapper3 getExtras();

  void setRating(AdvertisingIdInterface rating);

  String getArtist();

  String getAlbum();

  String getTitle();

  boolean isTransportReady(Bundle bundle);

  MediaControl getRatingInfo();

  void sendCommand(Bundle bundle);

  void registerCallback(StatusListener statusCallback);

  String getCallingPackage();

  boolean isCaptioningEnabled();

  void unregisterCallback(AdEventListener3 statusCallback);

  IVideoController getRatingStyle();

  String getDescription();

}
