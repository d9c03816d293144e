// Stand-in for the configurator host: the base of exporter plug-ins.
package com.milaren.core;

import com.milaren.core.api.Configuration;
import com.milaren.core.api.Dataset;
import com.milaren.core.api.Manager;

import java.util.Collection;

public abstract class Exporter {
    private Configuration configuration;
    private Manager manager;
    private Dataset data;

    /** The host hands these in before it calls prepareData. */
    public void setUp(Configuration configuration, Manager manager, Dataset data) {
        this.configuration = configuration;
        this.manager = manager;
        this.data = data;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public Manager getManager() {
        return manager;
    }

    public Dataset getData() {
        return data;
    }

    public abstract void prepareData(Collection<String> categoryIDs);

    public abstract String getDataString();
}
