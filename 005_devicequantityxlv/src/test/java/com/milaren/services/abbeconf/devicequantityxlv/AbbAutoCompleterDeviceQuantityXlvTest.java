/*
 * Checks AbbAutoCompleterDeviceQuantityXlv in two cases: on the example configuration it must add
 * three finished kit_xlv kits down column 1, and on a column whose device_quantity has no value it
 * must leave the tree exactly as it was.
 */
package com.milaren.services.abbeconf.devicequantityxlv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.milaren.host.Host;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AbbAutoCompleterDeviceQuantityXlvTest {

    @Test
    void loadsAKitForEachDevice() throws Exception {
        String world = new Host("../examples/configuration.xml").run(new AbbAutoCompleterDeviceQuantityXlv());
        for (int i = 1; i <= 3; i++) {
            // The expected tag also carries toa="kit_xlv", so each created kit must have its type
            // of actor set, not only its type.
            assertTrue(world.contains("<component id=\"kit_xlv." + i + "\" type=\"kit_xlv\" toa=\"kit_xlv\" finished=\"true\" row=\"" + i + "\" column=\"1\"/>"), world);
        }
        assertFalse(world.contains("kit_xlv.4"), world);
    }

    @Test
    void insertsNothingWhileTheQuantityIsUnset(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("configuration.xml");
        // The device_quantity var has no value attribute, so no quantity is set for this column.
        String column = "<component id=\"col\" type=\"column\"><var name=\"device_quantity\"/></component>";
        Files.writeString(file, "<configuration current=\"col\">" + column + "</configuration>");
        // The output must equal the input tag character for character: no kit is inserted and no
        // attribute is added.
        assertEquals(column, new Host(file.toString()).run(new AbbAutoCompleterDeviceQuantityXlv()));
    }
}
