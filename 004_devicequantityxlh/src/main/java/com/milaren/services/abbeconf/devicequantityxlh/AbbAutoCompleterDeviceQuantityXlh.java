/*
 * Completion takes the configuration from the base class, reads the currently picked component
 * from it, and has a freshly built manager load kits for that component into the configuration.
 */
package com.milaren.services.abbeconf.devicequantityxlh;

import com.milaren.core.World;
import com.milaren.core.api.Component;
import com.milaren.core.api.Configuration;
import com.milaren.core.complete.CompleterSkeleton;

public class AbbAutoCompleterDeviceQuantityXlh extends CompleterSkeleton {

    private Configuration configuration;
    private AutoCompleterManagerDeviceQuantityXlh autoManager;

    public boolean doComplete() {
        // Must run before loadKits, because it sets both the configuration and autoManager fields;
        // each call replaces the manager.
        Component cmp = initAutoManager();
        autoManager.loadKits(cmp, configuration);
        // Success is reported even if loadKits changed nothing.
        return true;
    }

    public boolean doCompleteSupported() {
        return true;
    }

    @Override
    protected void init() {
        super.init();
    }

    private Component initAutoManager() {
        configuration = getConfiguration();
        // The cast throws ClassCastException if the configuration is not a World.
        Component currentlyPickedComponent = ((World) configuration).getCurrentComponent();
        this.autoManager = new AutoCompleterManagerDeviceQuantityXlh();
        return currentlyPickedComponent;
    }

}
