package com.milaren.services.abbeconf.rbbsXlv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.milaren.host.Host;

import org.junit.jupiter.api.Test;

class RbbsXlvAutoCompleterTest {

	@Test
	void loadsAPartForEachSlotByItsLegalValues() throws Exception {
		// element.1 to element.6 have 10, 8, 5, 3, 10 with a role set, and 4 legal values.
		Host host = new Host("../examples/configuration.xml");
		new RbbsXlvAutoCompleter(host.world.getCurrentComponent(), host.world).loadKits();
		String world = host.world.toXML();

		for (int row = 1; row <= 2; row++) {
			assertTrue(world.contains("<component id=\"kit_xline_comp_blind_rbbs." + row
					+ "\" type=\"kit_xline_comp_blind_rbbs\" toa=\"kit_xline_comp_blind_rbbs\" finished=\"true\" row=\""
					+ row + "\" column=\"1\"><var name=\"device_width\" domain=\"300,600,900\" legal=\"300,600\" value=\"600\"/>"),
					world);
		}
		assertTrue(world.contains("type=\"device_compensator_100\" finished=\"true\" row=\"3\" column=\"1\"/>"), world);
		assertTrue(world.contains("type=\"device_compensator_50\" finished=\"true\" row=\"4\" column=\"1\"/>"), world);
		// Nothing else: not in the slot already filled, nor in the row with 4 legal values.
		assertEquals(4, world.split("finished=").length - 1, world);
	}
}
