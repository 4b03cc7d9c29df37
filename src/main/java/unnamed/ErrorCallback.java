package unnamed;

/** Simple callback interface for passing errors. */
public interface ErrorCallback {

  /** Method called when an exception occurs. */
  void onError(Exception e);

}
