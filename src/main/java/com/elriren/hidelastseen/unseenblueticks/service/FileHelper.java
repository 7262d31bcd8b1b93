/*
 * Copies one file into a directory under the same name, creating the directory first if it is
 * missing. One overload takes paths as strings and the other takes File objects, but both do the
 * same copy. Bytes are streamed through a 1 KB buffer. Every exception is logged and swallowed, so
 * the caller gets no signal that the copy failed.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public  class FileHelper {
    private static final String TAG = FileHelper.class.getSimpleName();

    public static void  copyFile(String inputPath, String inputFile, String outputPath) {

        Log.i(TAG,"Input Path : "+inputPath);
        Log.i(TAG,"Input File : "+inputFile);
        Log.i(TAG,"Output Path : "+outputPath);
        InputStream in = null;
        OutputStream out = null;
        try {

            //create output directory if it doesn't exist
            File dir = new File (outputPath);
            // If the directory cannot be created, opening the output below throws, and the error
            // is logged.
            if (!dir.exists())
            {
                dir.mkdirs();
            }


            in = new FileInputStream(new File(inputPath,inputFile));
            // FileOutputStream truncates an existing file of the same name, so the copy overwrites
            // it.
            out = new FileOutputStream(new File(outputPath,inputFile));

            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at the end of the file, and only the count read is written. A
            // 2500-byte file is written as 1024, 1024 and 452 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();

        }

        catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        }
        catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
        finally {
            // Closes streams left open when an exception skipped the closes in the try block. Any
            // exception from closing is ignored.
            try { if (in != null) in.close(); } catch (Exception ignored) { }
            try { if (out != null) out.close(); } catch (Exception ignored) { }
        }

    }
    public static void  copyFile(File inputFile, File outputPath) {
        InputStream in = null;
        OutputStream out = null;
        try {

            //create output directory if it doesn't exist
            if (!outputPath.exists())
            {
                outputPath.mkdirs();
            }


            in = new FileInputStream(inputFile);
            // The output file takes the input file's name inside outputPath.
            out = new FileOutputStream(new File(outputPath,inputFile.getName()));

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();

        }

        catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        }
        catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
        finally {
            try { if (in != null) in.close(); } catch (Exception ignored) { }
            try { if (out != null) out.close(); } catch (Exception ignored) { }
        }

    }

}
