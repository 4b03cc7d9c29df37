/*
 * Declares access to a measurement config object, its state and an integer version, on top of
 * ConfigBase.
 */
package unnamed;

public interface ConfigHolder2 extends ConfigBase {
  com.google.android.gms.internal.measurement.o00OO000 getConfig();

  void setConfig(com.google.android.gms.internal.measurement.o00OO config);

  ConfigState getState();

  int getVersion();
}
