// Stand-in for the configurator host: the base of completer plug-ins.
package com.milaren.core.complete;

import com.milaren.core.api.Configuration;

public abstract class CompleterSkeleton {
    private Configuration configuration;

    /** The host hands in the configuration, then calls init(). */
    public void setUp(Configuration configuration) {
        this.configuration = configuration;
        init();
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    protected void init() {
    }

    public boolean doComplete() {
        return false;
    }

    public boolean doCompleteSupported() {
        return false;
    }

    public boolean isComplete() {
        return false;
    }

    public boolean isCompleteSupported() {
        return false;
    }
}
