/*
 * Checks the generated R ids by reflection: a few ids must equal fixed values, and every field of
 * each nested class must have 0x7f as its top byte and one second byte shared within its class but
 * unique across classes.
 */
package com.garmedor.education616;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void everyIdIsAnAppResourceOfItsOwnType() throws Exception {
    assertEquals(2131427356, R.layout.activity_main);
    assertEquals(2131231206, R.id.webview);
    assertEquals(2131231071, R.id.progressBar);
    assertEquals(2131689500, R.string.app_name);

    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      int typeByte = -1;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        if (typeByte < 0) {
          // The first field fixes the class's type byte; a failed add means another class already
          // used it.
          typeByte = (id >> 16) & 0xff;
          assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
        }
        assertEquals(field.getName(), typeByte, (id >> 16) & 0xff);
      }
    }
    // Nested classes without fields add nothing, so exactly eight must have fields.
    assertEquals(8, typeBytes.size());
  }
}
