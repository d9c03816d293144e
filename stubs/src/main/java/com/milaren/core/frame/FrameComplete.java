// Stand-in for the configurator host: a completer that the host calls with a component.
package com.milaren.core.frame;

import com.milaren.core.api.BaseComponent;

public interface FrameComplete {
    boolean doComplete(BaseComponent component);
}
