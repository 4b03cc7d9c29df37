/*
 * Runs a subclass's doExecute against a client and routes every failure into the pending task. A
 * DeadObjectException becomes a status failure and is rethrown to the caller, another
 * RemoteException becomes a status failure only, and a RuntimeException is stored as is; execute
 * never sets a result itself, so doExecute has to complete the task on success.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

abstract class TaskApiCall2<ResultT> extends BaseApiCall {
  protected final PendingTask<ResultT> completer;

  public TaskApiCall2(int i, PendingTask<ResultT> completer) {
    super(i);
    this.completer = completer;
  }

  @Override
  public final void setFailure(Status status) {
    this.completer.setException(new StatusException2(status));
  }

  @Override
  public final void fail(Exception exception) {
    this.completer.setException(exception);
  }

  @Override
  public final void execute(ApiConnectionManager<?> client) throws DeadObjectException {
    try {
      doExecute(client);
    } catch (DeadObjectException deadObjectException) {
      setFailure(ApiTask.statusFor(deadObjectException));
      throw deadObjectException;
    } catch (RemoteException remoteException) {
      setFailure(ApiTask.statusFor(remoteException));
    } catch (RuntimeException runtimeException) {
      this.completer.setException(runtimeException);
    }
  }

  protected abstract void doExecute(ApiConnectionManager<?> client) throws RemoteException;
}
