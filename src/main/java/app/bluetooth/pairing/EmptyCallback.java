/*
 * One-argument callback that ignores its argument and returns null; the shared emptyCallback
 * instance can be reused as a no-op.
 */
package app.bluetooth.pairing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function1 {
  public static final EmptyCallback emptyCallback = new EmptyCallback(1);
  public EmptyCallback(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object it) {
    return null;
  }
}
