/*
 * Reads every static int in R's nested classes by reflection and checks that each id has top byte
 * 0x7f, that no id repeats across classes, and that each class shares one type byte.
 */
package com.pritavo.books32158;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void callerReadsIdsThatFollowTheTableRules() throws Exception {
    assertEquals(2131231206, R.id.webview);
    assertEquals(2131427356, R.layout.activity_main);

    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        // Passing null works only for static fields.
        int value = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name + " outside the app package", 0x7f, value >>> 24);
        // Bits 16 to 23 are the type byte, so 0x7f0a0001 gives 0x0a.
        typeBytes.add((value >> 16) & 0xff);
        assertTrue(name + " repeats an id", seen.add(value));
      }
      // An empty class fails here, because its set has size 0.
      assertEquals(type.getSimpleName() + " mixes type bytes", 1, typeBytes.size());
    }
    assertEquals(8, R.class.getDeclaredClasses().length);
  }
}
