/*
 * Exercises DXFExporter end to end. It makes a PDF of a triangle with the ps2pdf tool, then starts
 * the export on a thread of its own. It then finds the export's save dialog, picks a file and
 * checks the DXF written there. The test needs ps2pdf on the path and a CDRIVE environment
 * variable naming the folder under which econftemp is created.
 */
package com.milaren.services.abbeconf.drawingsexport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DXFExporterTest {

    @Test
    void savesTheDrawingAsDxf( @TempDir Path dir ) throws Exception {
        // The drawing, a triangle, where the export reads it: C:\econftemp\drawingexport.pdf.
        Path pdf = Path.of( System.getenv( "CDRIVE" ), "econftemp", "drawingexport.pdf" );
        Files.createDirectories( pdf.getParent() );
        // Given "-" as its input, ps2pdf reads PostScript from standard input. Only stdin is
        // piped; its output and errors go to the test's console.
        Process ps2pdf = new ProcessBuilder( "ps2pdf", "-", pdf.toString() ).inheritIO()
                .redirectInput( ProcessBuilder.Redirect.PIPE ).start();
        // Closing the stream ends ps2pdf's input, so waitFor after this block can return.
        try (OutputStream drawing = ps2pdf.getOutputStream()) {
            drawing.write( "newpath 100 100 moveto 300 300 lineto 300 100 lineto closepath stroke showpage".getBytes() );
        }
        assertEquals( 0, ps2pdf.waitFor() );

        // The export runs off the test thread, so this thread stays free to find and answer the
        // dialog.
        Thread export = new Thread( () -> new DXFExporter().doComplete() );
        export.start();
        JFileChooser chooser = null;
        // Polls every 100 ms, for about 10 seconds at most, for a showing dialog with this title.
        // Its first content-pane child is taken as the file chooser.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep( 100 );
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog
                        && ((JDialog) window).getTitle().equals( "Save drawing DXF file" )) {
                    chooser = (JFileChooser) ((JDialog) window).getContentPane().getComponent( 0 );
                }
            }
        }
        JFileChooser saveDialog = chooser;
        // The chooser is changed on the event dispatch thread, and approveSelection accepts the
        // file as if Save were pressed.
        SwingUtilities.invokeAndWait( () -> {
            saveDialog.setSelectedFile( dir.resolve( "plan" ).toFile() );
            saveDialog.approveSelection();
        } );
        export.join( 60000 );
        assertFalse( export.isAlive() );

        // The chosen name was plan with no extension, yet plan.dxf is read, so the exporter must
        // add the .dxf suffix itself.
        String dxf = Files.readString( dir.resolve( "plan.dxf" ) );
        assertTrue( dxf.contains( "ENTITIES" ) && dxf.contains( "POLYLINE" ), dxf );
        // Splitting on a newline followed by VERTEX gives one piece more than there are vertices,
        // so the expected 4 means exactly four VERTEX entries.
        assertEquals( 4, dxf.split( "\nVERTEX" ).length - 1, dxf );
    }
}
