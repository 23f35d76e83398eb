/*
 * Builds threads from the platform default factory, wrapping each runnable in q_2 first and giving
 * every thread the same name.
 */
package threads;

import K2.q_2;

import e3.z_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate = Executors.defaultThreadFactory();
  public final String name;

  public NamedThreadFactory(String name) {
    z_2.j(name, "Name must not be null");
    this.name = name;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    runnable = new q_2(runnable, 1);
    Thread result = delegate.newThread(runnable);
    // Names repeat across threads, unlike those from NumberedThreadFactory.
    result.setName(name);
    return result;
  }
}
