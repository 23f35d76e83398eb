/*
 * Builds threads from the platform default factory, wrapping each runnable in q_2 first and naming
 * them GAC_Executor[0], GAC_Executor[1] and so on, in creation order.
 */
package threads;

import K2.q_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {
  public final AtomicInteger counter = new AtomicInteger();
  public final ThreadFactory delegate;
  public final String namePrefix;

  public NumberedThreadFactory() {
    delegate = Executors.defaultThreadFactory();
    namePrefix = "GAC_Executor";
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    runnable = new q_2(runnable, 1);
    Thread result = delegate.newThread(runnable);
    // getAndIncrement gives each concurrent call its own number, starting at 0.
    int number = counter.getAndIncrement();
    result.setName(namePrefix + "[" + number + "]");
    return result;
  }
}
