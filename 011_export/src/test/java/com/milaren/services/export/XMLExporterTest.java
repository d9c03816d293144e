/*
 * Checks XMLExporter's output in three setups. The first is the example configuration, the second
 * is that configuration with a model.xml beside it. The third is a bare world with either no model
 * at all or a modelpath that names a missing file.
 */
package com.milaren.services.export;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.milaren.host.Host;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLExporterTest
{
	@Test
	void exportsTheModel() throws Exception
	{
		// The switchboard's attributes appear again as param key and value pairs, followed by its
		// parts and then one element per column.
		assertEquals( "<switchboard name=\"Main board\" rating=\"4000\">"
				+ "<param value=\"Main board\" key=\"name\"/><param value=\"4000\" key=\"rating\"/>"
				+ "<part code=\"BB-100\" qty=\"2\"/><part code=\"BB-200\" qty=\"2.5\"/>"
				+ "<column width=\"600\"/><column width=\"800\"/></switchboard>",
				new Host( "../examples/configuration.xml" ).run( new XMLExporter() ) );
	}

	@Test
	void exportsAPlainTagOncePerGroup( @TempDir Path dir ) throws Exception
	{
		Files.copy( Path.of( "../examples/configuration.xml" ), dir.resolve( "configuration.xml" ) );
		// The group holds a plain note tag. The expected output has it twice, as many times as the
		// example has columns in the first test.
		Files.writeString( dir.resolve( "model.xml" ), "<itemblock><dtelist><dte id=\"sb_info\"/></dtelist>"
				+ "<blocks><group id=\"width_info\"><blocks><note kind=\"column\"/></blocks></group></blocks></itemblock>" );
		assertEquals( "<switchboard name=\"Main board\" rating=\"4000\"><note kind=\"column\"/><note kind=\"column\"/></switchboard>",
				new Host( dir.resolve( "configuration.xml" ).toString() ).run( new XMLExporter() ) );
	}

	@Test
	void exportsAnEmptyRootWithoutAModel( @TempDir Path dir ) throws Exception
	{
		Path file = dir.resolve( "configuration.xml" );
		Files.writeString( file, "<configuration><component id=\"w\" type=\"world\"/></configuration>" );
		// A world with no modelpath constant gives only an empty root.
		assertEquals( "<root/>", new Host( file.toString() ).run( new XMLExporter() ) );

		// A modelpath naming a file that does not exist also gives an empty root, and the run does
		// not throw.
		Files.writeString( file, "<configuration><component id=\"w\" type=\"world\"/>"
				+ "<constant id=\"modelpath\" value=\"missing.xml\"/></configuration>" );
		assertEquals( "<root/>", new Host( file.toString() ).run( new XMLExporter() ) );
	}
}
