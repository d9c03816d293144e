package com.milaren.services.abbeconf.device;

import com.milaren.core.ComponentState;
import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Component;
import com.milaren.core.api.Configuration;
import com.milaren.core.api.RackController;
import com.milaren.core.api.StateValue;
import com.milaren.core.frame.FrameControllerData;
import com.milaren.core.frame.rack.Position;

/**
 * Loads into the picked component's rack as many kits of the base component's type as its device_quantity asks for.
 */
public class DynamicDeviceQuantityManager {

    public void loadKits(Component cmp, Configuration configuration, BaseComponent baseComponent) {
        ComponentState comp = (ComponentState) configuration.getComponent(cmp.getID());
        RackController controller = (RackController) comp
                .getFrameController(FrameControllerData.FrameControllerType.RACK);
        StateValue quantity = comp.getStateVector().getVar("device_quantity").getValue();
        // Nothing is inserted while the user has not set a quantity.
        if (quantity == StateValue.NONE) {
            return;
        }
        for (int i = 1; i <= Integer.parseInt(quantity.toString()); i++) {
            ComponentState kit = (ComponentState) configuration.createComponent(baseComponent.getTypeID());
            kit.finishState();
            controller.insert(Position.of(i, 1), kit, false);
        }
    }
}
