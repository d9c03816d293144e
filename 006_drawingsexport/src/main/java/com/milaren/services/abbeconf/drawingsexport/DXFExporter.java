/*
 * Exports a drawing as DXF. doComplete asks for a save location in a Swing file chooser and forces
 * a .dxf extension. It then converts a fixed PDF in a temp folder by feeding commands to a Windows
 * cmd shell, which runs pstoedit with Ghostscript's bin folder added to PATH. getPath must run
 * first, because the conversion reads the static tools path and output path that it and doComplete
 * set.
 */
package com.milaren.services.abbeconf.drawingsexport;

import com.milaren.core.complete.CompleterSkeleton;

import java.io.File;
import java.io.PrintWriter;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DXFExporter extends CompleterSkeleton {
    private static final Logger LOGGER = LoggerFactory.getLogger( DXFExporter.class );
    private static String outputPath = "";
    private static String pathPS2EDIT = "";

    /**
     * Returns true once the shell exits, whatever pstoedit reports. It returns false only if
     * starting or feeding the process throws.
     */
    private static boolean convertPDFTODXF() {
        final String[] command = { "cmd" };
        try {
            Process p = Runtime.getRuntime().exec(command);
            new Thread(new SyncPipe(p.getErrorStream(), System.err)).start();
            new Thread(new SyncPipe(p.getInputStream(), System.out)).start();
            PrintWriter stdin = new PrintWriter(p.getOutputStream());
            stdin.println("set PATH=%PATH%;" + pathPS2EDIT + "Ghostscript/bin");

            stdin.println("CD " + pathPS2EDIT + "pstoedit");
            // quoted so that spaces or shell characters in the chosen path stay part of the file name
            stdin.println("pstoedit.exe -f \"dxf: -ctl -mm\" C:\\econftemp\\drawingexport.pdf \"" + outputPath + "\"");

            // Closing stdin ends the shell's input, so cmd exits after the queued commands and
            // waitFor can return.
            stdin.close();
            p.waitFor();
            return true;
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
            return false;
        }
    }

    private void getPath() {
        // get a reference to the class's ProtectionDomain
        ProtectionDomain domain = DXFExporter.class.getProtectionDomain();
        // get a reference to the class's CodeSource
        CodeSource source = domain.getCodeSource();
        // get the URL
        URL url = source.getLocation();
        pathPS2EDIT = url.toString(); // Full Path
        // Keeps everything before the first "custom". For example,
        // file:/C:/app%20x/custom/lib/a.jar becomes C:/app^ x/custom/tools/ after the
        // replacements, with spaces escaped by cmd's caret.
        String[] path = pathPS2EDIT.split("custom");
        pathPS2EDIT = path[0] + "custom/tools/";
        pathPS2EDIT = pathPS2EDIT.replaceAll("%20", "^ ");
        pathPS2EDIT = pathPS2EDIT.replaceAll("file:/", "");
    }

    public boolean doComplete() {
        getPath();
        JFrame saveDialogBox = new JFrame();
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle("Save drawing DXF file");
        int userSelection = fileChooser.showSaveDialog(saveDialogBox);
        saveDialogBox.dispose();
        File fileToSave = fileChooser.getSelectedFile();
        // A cancelled or failed dialog skips the conversion but still returns true.
        if (userSelection == JFileChooser.APPROVE_OPTION) {
            try {
                outputPath = fileToSave.getAbsolutePath();
                System.out.println(outputPath);
                // The check is case-sensitive, so "plan.DXF" becomes "plan.DXF.dxf".
                if (!outputPath.endsWith(".dxf")) {
                    outputPath = outputPath + ".dxf";
                }
                return convertPDFTODXF();
            } catch (Exception e) {
                LOGGER.error("Some error occured in converting PDF to DXF: "+e.getMessage());
            }
        }
        return true;
    }

    public boolean doCompleteSupported() {
        return true;
    }

    @Override
    protected void init() {
        super.init();
    }

    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isCompleteSupported() {
        return super.isCompleteSupported();
    }
}
