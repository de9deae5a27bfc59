/*
 * Fingerprint of an archive that tells whether an earlier extraction of it is still current. It
 * records the archive's canonical path and file length, an ABI label, the size and CRC of one
 * target entry and of classes.dex, and a stamp. It is saved to and read from a file through Java
 * serialization, and matches compares every field.
 */
package com.galtenor.kxqp.platform;

import com.galtenor.kxqp.platform.reflect.PlatformUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class ArchiveSignature implements Serializable {

    public String path;
    public long fileLength;
    public String abi;
    public long entrySize;
    public long entryCrc;
    public long dexSize;
    public long dexCrc;

    public long stamp;

    public ArchiveSignature(ZipFile archive, String abi, String targetEntry) {
        this.path = archive.getName();
        String realPath = PlatformUtils.getCanonicalPath(path);

        // When getCanonicalPath returns a path, it replaces the archive name in the comparison.
        if (realPath != null) {
            this.path = realPath;
        }

        File file = new File(this.path);
        // A missing file gives -1, so it never matches a real length.
        if (file.exists()) {
            this.fileLength = file.length();
        } else {
            this.fileLength = -1;
        }

        this.abi = abi;
        ZipEntry soEntry = archive.getEntry(targetEntry);

        if (soEntry != null) {
            this.entrySize = soEntry.getSize();
            this.entryCrc = soEntry.getCrc();
        } else {
            // A missing entry is recorded as size and CRC 0.
            this.entrySize = 0;
            this.entryCrc = 0;
        }

        ZipEntry dexEntry = archive.getEntry("classes.dex");

        if (dexEntry != null) {
            this.dexSize = dexEntry.getSize();
            this.dexCrc = dexEntry.getCrc();
            // A constant that is set only when classes.dex exists, so changing this value makes
            // every saved signature stop matching.
            this.stamp = 1740399144833L;
        } else {
            this.dexSize = 0;
            this.dexCrc = 0;
            this.stamp = 0;
        }
    }

    /**
     * Returns null on any read or cast failure and deletes the bad file, which leads the caller to
     * extract again. Closing the object stream also closes the file stream, so fis is closed
     * directly only when the object stream was never created.
     */
    public static ArchiveSignature readFromFile(String file) {
        ArchiveSignature result = null;
        ObjectInputStream in = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            in = new ObjectInputStream(fis);
            result = (ArchiveSignature)in.readObject();
        } catch (Exception e) {
            e.printStackTrace();

            File f = new File(file);
            if (f.exists()) {
                f.delete();
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * If writing fails, the partly written file is deleted, so a later readFromFile finds nothing
     * rather than a truncated object.
     */
    public static void saveToFile(String file, ArchiveSignature signature) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(signature);
        } catch (Exception e) {
            e.printStackTrace();

            File f = new File(file);
            if (f.exists()) {
                f.delete();
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Every field must be equal. Both path and abi must be non-null on this object.
     */
    public final boolean matches(ArchiveSignature that) {
        return this.path.equals(that.path) &&
            this.abi.equals(that.abi) &&
            this.fileLength == that.fileLength &&
            this.entrySize == that.entrySize &&
            this.entryCrc == that.entryCrc &&
            this.dexSize == that.dexSize &&
            this.dexCrc == that.dexCrc &&
            this.stamp == that.stamp;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

}
