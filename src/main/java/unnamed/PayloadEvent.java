/*
 * AutoValue value type that carries a payload with an optional code and a priority.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PayloadEvent<T> {

  public static <T> PayloadEvent<T> of(T payload) {
    // The code is left null and the priority is fixed at HIGHEST.
    return new AutoValue_PayloadEvent<>(null, payload, Priority.HIGHEST);
  }

  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();
}
