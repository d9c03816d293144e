/*
 * On each completion request, builds a fresh DynamicDeviceQuantityManager and has it load kits for
 * the configuration's currently picked component and the given base component.
 */
package com.milaren.services.abbeconf.device;

import com.milaren.core.World;
import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Component;
import com.milaren.core.api.Configuration;
import com.milaren.core.complete.CompleterSkeleton;
import com.milaren.core.frame.FrameComplete;

public class AbbDynamicDeviceQuantity extends CompleterSkeleton implements FrameComplete {
    private Configuration configuration;
    private DynamicDeviceQuantityManager autoManager;

    public boolean doCompleteSupported() {
        return true;
    }

    protected void init() {
        super.init();
    }

    /**
     * Replaces the manager on every call and casts the configuration to World, so a non-World
     * configuration throws ClassCastException.
     */
    private Component initAutoManager() {

        configuration = getConfiguration();
        Component currentlyPickedComponent = ((World) configuration).getCurrentComponent();
        autoManager = new DynamicDeviceQuantityManager();

        return currentlyPickedComponent;
    }

    public boolean doComplete(BaseComponent baseComponent) {
        // Must run first, because configuration and autoManager stay null until initAutoManager
        // sets them.
        Component cmp = initAutoManager();
        autoManager.loadKits(cmp, this.configuration, baseComponent);

        return true;
    }
}
