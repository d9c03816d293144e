// Stand-in for the configurator host: places components in a rack.
package com.milaren.core.api;

import com.milaren.core.frame.rack.Position;

public interface RackController {
    /** Makes the component a child of the rack's owner at that position; the stand-in does not use the flag. */
    void insert(Position position, Component component, boolean flag);
}
