/*
 * On accept, casts its argument to ReportingListener and reports the stored future's tag, as a
 * RenderSignal, together with its name.
 */
package unnamed;

final class ResultConsumer5 implements Consumer2 {
  private final ForwardingFuture handle;

  ResultConsumer5(ForwardingFuture future) {
    this.handle = future;
  }

  @Override
  public final void accept(Object obj) {
    ForwardingFuture future = this.handle;
    ((ReportingListener) obj).reportSignal((RenderSignal) future.getTag(), future.getName());
  }
}
