/*
 * Runs AbbAutoCompleterDeviceQuantitySwitchFuse over the example configuration and expects three
 * finished kit_switch_fuse kits placed down column 1 at rows 1 to 3.
 */
package com.milaren.services.abbeconf.devicequantityswitchfuse;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.milaren.host.Host;

import org.junit.jupiter.api.Test;

class AbbAutoCompleterDeviceQuantitySwitchFuseTest {

    @Test
    void loadsAKitForEachDevice() throws Exception {
        String world = new Host("../examples/configuration.xml").run(new AbbAutoCompleterDeviceQuantitySwitchFuse());
        for (int i = 1; i <= 3; i++) {
            assertTrue(world.contains("<component id=\"kit_switch_fuse." + i + "\" type=\"kit_switch_fuse\" finished=\"true\" row=\"" + i + "\" column=\"1\"/>"), world);
        }
        // Requiring that kit_switch_fuse.4 is absent catches a loop that runs one time too many,
        // such as a bound that is off by one.
        assertFalse(world.contains("kit_switch_fuse.4"), world);
    }
}
