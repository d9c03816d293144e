// Stand-in for the configurator host: loads a configuration file and runs one plug-in on it.
package com.milaren.host;

import com.milaren.core.Exporter;
import com.milaren.core.World;
import com.milaren.core.api.Configuration;
import com.milaren.core.api.HostSystem;
import com.milaren.core.api.Manager;
import com.milaren.core.complete.CompleterSkeleton;
import com.milaren.core.frame.FrameComplete;
import com.milaren.exporter.dte.DTEController;
import com.milaren.reader.DFParser;
import com.milaren.reader.Tag;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;

public class Host implements Manager, HostSystem {
    public final World world;
    private final Tag configuration;
    private final URL url;
    private final DTEController dteController;

    public Host(String file) throws IOException {
        url = new File(file).toURI().toURL();
        configuration = new DFParser(url).parse();
        world = new World(configuration);
        dteController = new DTEController(configuration);
    }

    public Configuration getConfiguration() {
        return world;
    }

    public DTEController getDTEController() {
        return dteController;
    }

    public HostSystem getSystem() {
        return this;
    }

    public URL getURL(String path) throws MalformedURLException {
        return new URL(new URL(url, "."), path);
    }

    /**
     * An exporter's data string; for a completer, the world tree once it has completed, on the
     * component named by base when it is a FrameComplete.
     */
    public String run(Object plugin) {
        if (plugin instanceof Exporter) {
            Exporter exporter = (Exporter) plugin;
            exporter.setUp(world, this, world);
            exporter.prepareData(Collections.emptyList());
            return exporter.getDataString();
        }
        CompleterSkeleton completer = (CompleterSkeleton) plugin;
        completer.setUp(world);
        if (completer.doCompleteSupported()) {
            if (plugin instanceof FrameComplete) {
                ((FrameComplete) plugin).doComplete(world.getComponent(configuration.getParameter("base")));
            } else {
                completer.doComplete();
            }
        }
        return world.toXML();
    }

    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: host CONFIG PLUGIN_CLASS");
            System.exit(2);
        }
        try {
            System.out.println(new Host(args[0]).run(Class.forName(args[1]).getDeclaredConstructor().newInstance()));
        } catch (Exception e) {
            System.err.println("host: " + e);
            System.exit(1);
        }
        System.exit(0);
    }
}
