/*
 * Completes a configuration by loading kits for the component currently picked in it, using a new
 * fuse-switch quantity manager on each completion call.
 */
package com.milaren.services.abbeconf.devicequantityfuseswitch;

import com.milaren.core.World;
import com.milaren.core.api.Component;
import com.milaren.core.api.Configuration;
import com.milaren.core.complete.CompleterSkeleton;

public class AbbAutoCompleterDeviceQuantityFuseSwitch extends CompleterSkeleton {

    private AutoCompleterManagerDeviceQuantityFuseSwitch autoManager;
    private Configuration configuration;

    public AbbAutoCompleterDeviceQuantityFuseSwitch() {
    }

    public boolean doComplete() {
        // initAutoManager must run first, since it sets both configuration and autoManager, which
        // loadKits then reads.
        final Component cmp = initAutoManager();
        autoManager.loadKits(cmp, configuration);
        // Always reports success without checking what loadKits did.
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
        // The configuration must also be a World, or this cast throws ClassCastException.
        final Component currentlyPickedComponent = ((World) configuration).getCurrentComponent();
        autoManager = new AutoCompleterManagerDeviceQuantityFuseSwitch();
        return currentlyPickedComponent;
    }

}
