/*
 * Loads kits for the component currently picked in the configuration, using a new manager built on
 * each completion call.
 */
package com.milaren.services.abbeconf.devicequantityswitchfuse;

import com.milaren.core.World;
import com.milaren.core.api.Component;
import com.milaren.core.api.Configuration;
import com.milaren.core.complete.CompleterSkeleton;

public class AbbAutoCompleterDeviceQuantitySwitchFuse extends CompleterSkeleton{

    private Configuration configuration;
    private AutoCompleterManagerDeviceQuantitySwitchFuse autoManager;

    /**
     * initAutoManager must run first, because it sets both configuration and autoManager before
     * loadKits reads them; the result is true whatever loadKits does.
     */
    public boolean doComplete() {
        Component cmp = initAutoManager();
        autoManager.loadKits(cmp, configuration);
        return true;
    }

    public boolean doCompleteSupported() {
        return true;
    }

    @Override
    protected void init() {
        super.init();
    }



    private Component initAutoManager(){
        configuration = this.getConfiguration();
        // The cast needs the configuration to be a World, otherwise a ClassCastException is
        // thrown.
        Component currentlyPickedComponent = ((World) configuration).getCurrentComponent();
        autoManager = new AutoCompleterManagerDeviceQuantitySwitchFuse();
        return currentlyPickedComponent;
    }
}
