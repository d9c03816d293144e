/*
 * Checks the XML that ABBeConfPDCExporter builds in two cases. The example configuration gives a
 * full application, project, switchboard, column and kit tree with properties, parts, design info
 * and a device. A bare world holding a switchboard and a column gives the same levels as empty
 * tags.
 */
package com.milaren.services.abbeconf.export;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.milaren.host.Host;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ABBeConfPDCExporterTest
{
  
  @Test
  void exportsTheSwitchboardProject() throws Exception
  {
    // The second column carries only its width, with no kit, so each column is exported from its
    // own data.
    assertEquals( "<application name=\"Plant 1\"><project><properties><property name=\"customer\" value=\"ACME\"/></properties>"
        + "<switchboard name=\"Main board\" rating=\"4000\"><column width=\"600\"><kit width=\"600\">"
        + "<parts><part code=\"BB-100\" qty=\"2\"/><part code=\"BB-200\" qty=\"2.5\"/></parts>"
        + "<designInfo><element symbol=\"front\"/></designInfo><device rating=\"630\"/></kit></column>"
        + "<column width=\"800\"/></switchboard></project></application>",
        new Host( "../examples/configuration.xml" ).run( new ABBeConfPDCExporter() ) );
  }
  
  @Test
  void exportsBareTagsForLevelsWithoutTables( @TempDir Path dir ) throws Exception
  {
    Path file = dir.resolve( "configuration.xml" );
    // The switchboard reaches its column both by a link and as a child. The expected output holds
    // one column, so it must not be exported twice. With no tables in the file, no level gets
    // attributes.
    Files.writeString( file, "<configuration><component id=\"w\" type=\"world\"><component id=\"sb\" type=\"switchboard\">"
        + "<link ref=\"c\"/><component id=\"c\" type=\"column\"/></component></component></configuration>" );
    assertEquals( "<application><project><switchboard><column/></switchboard></project></application>",
        new Host( file.toString() ).run( new ABBeConfPDCExporter() ) );
  }
  
}
