// Stand-in for the host platform: the system clock.
package com.guidewire.pl.system.dependency;

import java.util.Date;

public class SystemClock {
  public Date getDateTime() {
    return new Date();
  }
}
