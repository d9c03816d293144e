package com.milaren.services.abbeconf.drawingsexport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a stream to another until it ends, such as a child process's output to System.out.
 */
public class SyncPipe implements Runnable {
    private final InputStream in;
    private final OutputStream out;

    public SyncPipe( InputStream in, OutputStream out ) {
        this.in = in;
        this.out = out;
    }

    public void run() {
        try {
            in.transferTo( out );
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
