/*
 * Fills rows 1 to 18 of a column's rack, choosing for each row a component by how many legal
 * values that row's "element.N" variable has. loadKits walks the rows in order, and each row step
 * reads the next element variable through a shared counter. It then creates the chosen component
 * from the configurator, finishes its state and inserts it at column 1 of that row through the
 * column's rack frame controller. Components created as "kit_xline_comp_blind_rbbs" then get their
 * device_width set.
 */
package com.milaren.services.abbeconf.rbbsXlv;

import com.milaren.core.ComponentState;
import com.milaren.core.api.Component;
import com.milaren.core.api.Configuration;
import com.milaren.core.api.RackController;
import com.milaren.core.api.StateValue;
import com.milaren.core.frame.FrameControllerData;
import com.milaren.core.frame.rack.Position;
import com.milaren.core.state.StateVar;

import java.util.ArrayList;
import java.util.List;

public class RbbsXlvAutoCompleter {

	/**
	 * Shared across row steps, so row 1 reads element.1 and row 2 reads element.2; it advances
	 * once per row whether or not anything is inserted.
	 */
	private int elementIndex = 1;
	
	private Component column;
	
	Configuration configurator;
	
	public RbbsXlvAutoCompleter(Component column, Configuration configurator) {
		
		this.column = column;
		this.configurator = configurator;
	}
	
	/**
	 * Loads and inserts kit in rack
	 */
	public void loadKits() {
		getKitPositionInRack();

	}
	
	private void getKitPositionInRack() {
		// Rows 1 through 18 inclusive, each consuming one element index.
		for (int row = 1; row < 19; row++) {
			this.insertKitInRack(column, row);
		}
	}
	
	private void insertKitInRack(Component column, int rowIndex) {

		ComponentState comp = (ComponentState) configurator
				.getComponent(column.getID());
		RackController controller = (RackController) comp
				.getFrameController(FrameControllerData.FrameControllerType.RACK);
		String elementName = "element." + this.elementIndex;
		this.elementIndex++;

		// A row only gets a component while its element role is still NONE; 8 or 10 legal values
		// choose the kit.
		if ((column.getStateVector().getVar(elementName).getLegalValues().size() == 10
				|| column.getStateVector().getVar(elementName)
						.getLegalValues().size() == 8)
				&& column.getStateVector().getRole(elementName)
						.getValue() == StateValue.NONE) {

			ComponentState kitxlinecompblindrbbs = (ComponentState) this.configurator
					.createComponent("kit_xline_comp_blind_rbbs");
			kitxlinecompblindrbbs.finishState();
			controller.insert(Position.of(rowIndex, 1), kitxlinecompblindrbbs,
					false);
			this.assignHeightWidthValues(kitxlinecompblindrbbs);
		}
		// The size checks exclude each other, so at most one component is inserted per row: 5
		// legal values choose the 100 compensator, 3 the 50 one.
		if (column.getStateVector().getVar(elementName).getLegalValues().size() == 5
				&& column.getStateVector().getRole(elementName)
						.getValue() == StateValue.NONE) {

			ComponentState componentdevicecompensator100 = (ComponentState) this.configurator
					.createComponent("device_compensator_100");
			componentdevicecompensator100.finishState();
			controller.insert(Position.of(rowIndex, 1),
					componentdevicecompensator100, false);
		}

		if (column.getStateVector().getVar(elementName).getLegalValues().size() == 3
				&& column.getStateVector().getRole(elementName)
						.getValue() == StateValue.NONE) {

			ComponentState componentdevicecompensator50 = (ComponentState) this.configurator
					.createComponent("device_compensator_50");
			componentdevicecompensator50.finishState();
			controller.insert(Position.of(rowIndex, 1),
					componentdevicecompensator50, false);
		}
	}
	
	/**
	 * Sets "device_width" to the largest of its legal values.
	 */
	private void assignHeightWidthValues(Component component){
		
		StateVar   height    = component.getStateVector().getVar("device_width");
		List<StateValue> lstHeight     = height.getDomain();
		List<StateValue> legalListHeight = new ArrayList<StateValue>();
		
		// Keeps only the domain values the variable currently allows.
		for(int i=0; i<lstHeight.size(); i++) {
			if(height.isLegalValue(lstHeight.get(i))) {
				legalListHeight.add(lstHeight.get(i));
			}
		}
		
		int maxHeight =0;
		for(StateValue st:legalListHeight){
			// Each value must parse as an integer, or a NumberFormatException is thrown.
			int i = Integer.parseInt(st.toString());
		
		     if(i > maxHeight ){
		    	maxHeight = i;
		     }  
		}
		
		// With legal values 600 and 800 this sets "800"; with none legal it sets "0".
		height.setValue(String.valueOf(maxHeight));
	}

}
