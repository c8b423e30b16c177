/*
 * Runs aapt on the packaged file and asserts that its resource dump lists every generated R
 * constant with a matching hex id, type and name.
 */
package com.briterix.BikeHall;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest
{
  @Test
  public void everyIdNamesItsPackagedResource() throws Exception
  {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/BikeHall.ap_").start();
    // The \A delimiter matches only at input start, so next() returns the whole output.
    String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
    for (Class<?> type : R.class.getClasses())
      for (Field id : type.getFields())
      {
        // %08x zero-pads to eight hex digits, so an id of 255 prints as 0x000000ff.
        String line = String.format(" 0x%08x com.briterix.BikeHall:%s/%s:", id.getInt(null), type.getSimpleName(), id.getName());
        assertTrue(line, dump.contains(line));
      }
  }
}
