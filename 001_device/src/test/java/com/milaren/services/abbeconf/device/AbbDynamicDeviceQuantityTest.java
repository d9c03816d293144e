/*
 * Runs AbbDynamicDeviceQuantity over the example configuration and expects, in the printed tree,
 * finished kit_breaker kits placed down column 1 at rows 1 to 3.
 */
package com.milaren.services.abbeconf.device;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.milaren.host.Host;

import org.junit.jupiter.api.Test;

class AbbDynamicDeviceQuantityTest {

    @Test
    void loadsAKitForEachDevice() throws Exception {
        String world = new Host("../examples/configuration.xml").run(new AbbDynamicDeviceQuantity());
        for (int i = 1; i <= 3; i++) {
            assertTrue(world.contains("<component id=\"kit_breaker." + i + "\" type=\"kit_breaker\" finished=\"true\" row=\"" + i + "\" column=\"1\"/>"), world);
        }
        // Requiring that no kit_breaker.4 id appears shows that exactly three kits were added, not
        // more.
        assertFalse(world.contains("kit_breaker.4"), world);
    }
}
