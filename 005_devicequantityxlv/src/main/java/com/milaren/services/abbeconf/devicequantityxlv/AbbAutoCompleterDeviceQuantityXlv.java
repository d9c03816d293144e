package com.milaren.services.abbeconf.devicequantityxlv;

import com.milaren.core.World;
import com.milaren.core.api.Component;
import com.milaren.core.api.Configuration;
import com.milaren.core.complete.CompleterSkeleton;

/**
 * DeviceQuantityXlv AutoCompleter. Loads the kits for the component
 * currently picked in the configuration.
 */
public class AbbAutoCompleterDeviceQuantityXlv extends CompleterSkeleton {

    private Configuration configuration;
    private AutoCompleterManagerDeviceQuantityXlv autoManager;
    
    public boolean doComplete() {
        // Must run first because it fills configuration and autoManager.
        Component cmp = initAutoManager();        
        autoManager.loadKits(cmp, configuration);
        // Returns true unless loadKits throws.
        return true;
    }
    
    public boolean doCompleteSupported() {
        return true;
    }
    
    @Override
    protected void  init(){
        super.init();
    }
    
    // Stores the configuration, creates the manager and returns the currently picked component.
    private Component initAutoManager(){
        configuration = this.getConfiguration();
        // The configuration must be a World at runtime, or this cast throws ClassCastException.
        Component currentlyPickedComponent = ((World) configuration).getCurrentComponent();
        // A fresh manager is built on every completion, so no manager state carries over between
        // runs.
        autoManager = new AutoCompleterManagerDeviceQuantityXlv();
        return currentlyPickedComponent;
        
    }
}
