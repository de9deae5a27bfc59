package com.galtenor.kxqp.platform.hook;

import com.galtenor.kxqp.platform.reflect.proto.runtime.codec.wire.format.model.data.ProtoMessage;

import java.io.ByteArrayOutputStream;

final class ProtoWriter {
  /**
   * Each writer owns one in-memory buffer. It is created with the writer and never replaced.
   */
  private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

  private ProtoWriter() {
  }

  /**
   * Package-visible constructor. The byte is ignored and only selects this overload.
   */
  ProtoWriter(byte unused) {
    this();
  }

  private native void writeVarint(long value);

  // Writes a field with the flag set and the fixed code 709.
  static void writeDefaultField(ProtoWriter writer, byte[] bytes, int count) {
    writer.writeField(bytes, true, 709, count);
  }

  private native void writeMessage(ProtoMessage message);

  private native void writeBytes(byte[] bytes);

  private native void writeField(byte[] bytes, boolean flag, int code, int count);

  private native byte[] toByteArray();

  private native byte[] take(int count);

  private native void writeFixed(long value);

  private native void writeRaw(byte[] bytes);

  private native byte[] drain();

  private native byte[] drain(int count);

  private native byte[] finish();
}
