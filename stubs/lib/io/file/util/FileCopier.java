/*
 * Small working replacement for the outside FileCopier utility that DatabaseInstaller calls:
 * copies a stream into a file, making the file's folder, and closes the stream.
 */
package lib.io.file.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopier {

    public static void copy(InputStream in, File target) throws IOException {
        File folder = target.getParentFile();
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            in.close();
            throw new IOException("Cannot create " + folder);
        }
        try (InputStream source = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = source.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
