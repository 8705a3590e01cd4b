// Stand-in for the host platform: gives access to the platform's services.
package com.guidewire.pl.system.dependency;

public class PLDependencies {
  private static final SystemClock SYSTEM_CLOCK = new SystemClock();

  public static SystemClock getSystemClock() {
    return SYSTEM_CLOCK;
  }
}
