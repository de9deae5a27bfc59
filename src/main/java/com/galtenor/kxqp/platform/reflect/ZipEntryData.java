package com.galtenor.kxqp.platform.reflect;

/**
 * One entry to write into a zip: its name and a slice of a byte array.
 */
public class ZipEntryData {
    public String name;
    public byte[] data;
    public int offset;
    public int length;

    /**
     * No bounds check: offset plus length must fit in data. Offset 4 with length 6 needs at least
     * 10 bytes.
     */
    public ZipEntryData(String name, byte[] data, int offset, int length) {
        this.name = name;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
