// Stand-in for the configurator host: the host's file system.
package com.milaren.core.api;

import java.net.MalformedURLException;
import java.net.URL;

public interface HostSystem {
    /** The path resolved against the configuration file's folder. */
    URL getURL(String path) throws MalformedURLException;
}
