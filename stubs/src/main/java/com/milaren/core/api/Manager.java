// Stand-in for the configurator host: what the host offers an exporter.
package com.milaren.core.api;

import com.milaren.exporter.dte.DTEController;

public interface Manager {
    Configuration getConfiguration();

    DTEController getDTEController();

    HostSystem getSystem();
}
