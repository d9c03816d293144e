// Stand-in for the configurator host: the data set of tables, lists and constants.
package com.milaren.core.api;

import java.util.List;
import java.util.Map;

public interface Dataset {
    boolean existTable(String id);

    /** The entries in file order, null when there is no such table. */
    Map<String, String> getTableAsMap(String id);

    List<String> getListAsStrings(String id);

    boolean existConstant(String id);

    String getConstantValue(String id);
}
