// Stand-in for the configurator host: any element of a configuration.
package com.milaren.core.api;

public interface BaseComponent {
    String getTypeID();
}
