/*
 * Checks by reflection that the ids in R's nested classes all carry package byte 0x7f, one type
 * byte per class, and no repeats.
 */
package com.pritavo.books16404;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepTheFormOfAppResourceIds() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // The first field sets the type byte for its class, e.g. 0x7f040001 gives 0x04.
            int type = (fields[0].getInt(null) >> 16) & 0xff;
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = kind.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, (id >> 16) & 0xff);
                // The set spans all classes, so the same id in two classes also fails.
                assertTrue(name + " is a duplicate", seen.add(id));
            }
        }
    }
}
