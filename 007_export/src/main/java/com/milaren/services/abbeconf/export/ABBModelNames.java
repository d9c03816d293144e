/*
 * Model type names used to pick switchboards by exact type ID, and kits and devices by their full
 * type of actor.
 */
package com.milaren.services.abbeconf.export;

public class ABBModelNames
{
  // models names
  static final String switchboardName = "switchboard";
  static final String kitName = "kit";
  static final String deviceName = "device";
}
