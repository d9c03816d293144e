/*
 * Runs AbbAutoCompleterDeviceQuantityFuseSwitch over the example configuration and expects three
 * finished kit_fuse_switch kits, one per row from 1 to 3 in column 1.
 */
package com.milaren.services.abbeconf.devicequantityfuseswitch;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.milaren.host.Host;

import org.junit.jupiter.api.Test;

class AbbAutoCompleterDeviceQuantityFuseSwitchTest {

    @Test
    void loadsAKitForEachDevice() throws Exception {
        String world = new Host("../examples/configuration.xml").run(new AbbAutoCompleterDeviceQuantityFuseSwitch());
        for (int i = 1; i <= 3; i++) {
            // The whole tree string is also the failure message, so a miss prints the result that
            // was actually produced.
            assertTrue(world.contains("<component id=\"kit_fuse_switch." + i + "\" type=\"kit_fuse_switch\" finished=\"true\" row=\"" + i + "\" column=\"1\"/>"), world);
        }
        assertFalse(world.contains("kit_fuse_switch.4"), world);
    }
}
