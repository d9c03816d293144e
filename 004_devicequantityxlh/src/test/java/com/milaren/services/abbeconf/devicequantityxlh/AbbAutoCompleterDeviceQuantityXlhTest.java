/*
 * Runs AbbAutoCompleterDeviceQuantityXlh over the example configuration and expects three finished
 * kit_xlh kits laid along row 1.
 */
package com.milaren.services.abbeconf.devicequantityxlh;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.milaren.host.Host;

import org.junit.jupiter.api.Test;

class AbbAutoCompleterDeviceQuantityXlhTest {

    @Test
    void loadsAKitForEachDevice() throws Exception {
        String world = new Host("../examples/configuration.xml").run(new AbbAutoCompleterDeviceQuantityXlh());
        for (int i = 1; i <= 3; i++) {
            // The row stays 1 and the column follows i, the reverse of the kit tests beside it,
            // which fill column 1 row by row.
            assertTrue(world.contains("<component id=\"kit_xlh." + i + "\" type=\"kit_xlh\" finished=\"true\" row=\"1\" column=\"" + i + "\"/>"), world);
        }
        assertFalse(world.contains("kit_xlh.4"), world);
    }
}
